/*
 * Callback that a SurveysAdapter row uses to report the tapped survey.
 */
package calrero.app.ui.SmartCity.Surveys;

import calrero.app.models.Survey;

public interface SurveysListener {
	void onSurveyClick(Survey survey);
}

/*
 * Lets a surveys-list callback serve votings: a survey click is cast to Voting and handed to
 * onVotingClick.
 */
package voting;

import calrero.app.models.Survey;
import calrero.app.models.Voting;
import calrero.app.ui.SmartCity.Surveys.SurveysListener;

public interface VotingListener extends SurveysListener {
	void onVotingClick(Voting voting);

	default void onSurveyClick(Survey voting) {
		onVotingClick((Voting) voting);
	}
}

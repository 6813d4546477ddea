/*
 * Puts a loaded or posted survey on the owning screen. kind decides whether owner is cast to
 * SurveyActivity or SurveyFragment, and what is done with the survey.
 */
package calrero.app.ui.SmartCity.Surveys;

import androidx.lifecycle.Observer;

import calrero.app.models.Survey;

/** 0: SurveyActivity's questions; 1: its answers counted, then "view results?"; 2: SurveyFragment's. */
public class SurveyLoadObserver implements Observer<Survey> {
	private final Object owner;
	private final int kind;

	public SurveyLoadObserver(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onChanged(Survey survey) {
		// The loading dialog closes before the null check, so a failed post still dismisses it.
		if (kind == 1) ((SurveyActivity) owner).dialog.dismiss();
		// Null skips the rest, so a failed load leaves the pager without an adapter.
		if (survey == null) return;
		switch (kind) {
			case 0:
				((SurveyActivity) owner).binding.questionsView.setAdapter(new QuestionsAdapter(survey.questions));
				break;
			case 1:
				((SurveyActivity) owner).survey = survey;
				((SurveyActivity) owner).confirmDialog.show();
				break;
			case 2:
				((SurveyFragment) owner).binding.questionsView.setAdapter(new QuestionsAdapter(survey.questions));
		}
	}
}

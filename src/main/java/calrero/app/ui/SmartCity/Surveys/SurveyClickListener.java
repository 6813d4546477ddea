/*
 * Handles SurveyActivity's buttons, with kind picking the action. Submitting shows the loading
 * dialog and posts the pager adapter's chosen answers. A SurveyLoadObserver of kind 1 then stores
 * the survey that comes back and shows confirmDialog. Kind 1 builds resultDialog's text from
 * activity.survey, so it relies on that stored answer. Any other kind closes both dialogs and ends
 * the activity with RESULT_OK.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.app.Activity;
import android.view.View;

import calrero.app.models.Survey;

import java.util.ArrayList;
import java.util.stream.Collectors;

/** 0: submit; 1: "yes", the counts; 2: "no", 3: OK, RESULT_OK. */
public class SurveyClickListener implements View.OnClickListener {
	private final SurveyActivity activity;
	private final int kind;

	public SurveyClickListener(SurveyActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				QuestionsAdapter adapter = (QuestionsAdapter) activity.binding.questionsView.getAdapter();
				// SurveyLoadObserver kind 0 sets the adapter when the questions load; without it
				// there are no answers to post.
				if (adapter == null) return;
				activity.dialog.show();
				activity.viewModel.repository
						.postAnswers("surveys", activity.survey.getId(), String.valueOf(activity.viewModel.preferences.getUserId()), new ArrayList<>(adapter.chosen.values()), Survey.class)
						.observe(activity, new SurveyLoadObserver(activity, 1));
				break;
			case 1:
				activity.confirmDialog.dismiss();
				// Each question's results string is joined with a blank line between them, so two
				// questions give "a\n\nb".
				activity.resultDialog.setMessage(activity.survey.questions.stream().map(Survey.Question::results).collect(Collectors.joining("\n\n")));
				activity.resultDialog.show();
				break;
			default:
				activity.confirmDialog.dismiss();
				activity.resultDialog.dismiss();
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
		}
	}
}

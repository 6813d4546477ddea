/*
 * Serves each voting screen button, with the role picked by kind: posting the checked answer,
 * showing the result counts, or dismissing both dialogs and finishing.
 */
package voting;

import android.app.Activity;
import android.view.View;

import calrero.app.models.VotingQuestion;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

import java.util.Collections;

/** 0: vote (once an answer is checked); 1: "yes", the counts; 2: "no", 3: OK, RESULT_OK. */
public class VotingClickListener implements View.OnClickListener {
	private final VotingActivity activity;
	private final int kind;

	public VotingClickListener(VotingActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				// With nothing checked the id is View.NO_ID, findViewById returns null, and
				// nothing is shown or posted.
				View checked = activity.findViewById(activity.binding.answersGroup.getCheckedRadioButtonId());
				if (checked == null) return;
				activity.dialog.show();
				// Posts the checked button's tag as a one-element list, with the user id from
				// preferences as a string; the observer of kind 1 stores the reply and opens the
				// confirm dialog.
				activity.viewModel.repository
						.postAnswers("votings", activity.votingId, String.valueOf(activity.viewModel.preferences.getUserId()), Collections.singletonList((String) checked.getTag()), VotingQuestion.class)
						.observe(activity, new VotingQuestionObserver(activity, 1));
				break;
			case 1:
				activity.confirmDialog.dismiss();
				activity.resultDialog.setMessage(activity.votingQuestion.results());
				activity.resultDialog.show();
				break;
			// Every kind other than 0 and 1 lands here, so kinds 2 and 3 act alike.
			default:
				activity.confirmDialog.dismiss();
				activity.resultDialog.dismiss();
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
		}
	}
}

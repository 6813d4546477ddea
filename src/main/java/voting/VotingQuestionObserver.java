/*
 * Takes a voting question from the repository, hides the progress bar and dialog, and stores it on
 * the activity; kind 0 renders it, and any other kind opens the confirm dialog.
 */
package voting;

import android.view.View;

import androidx.lifecycle.Observer;

import calrero.app.models.VotingQuestion;
import calrero.app.ui.SmartCity.Surveys.QuestionsAdapter;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

/** 0: the loaded question; 1: the vote's counts, then "view results?". */
public class VotingQuestionObserver implements Observer<VotingQuestion> {
	private final VotingActivity activity;
	private final int kind;

	public VotingQuestionObserver(VotingActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onChanged(VotingQuestion question) {
		activity.binding.progressBar.setVisibility(View.GONE);
		activity.dialog.dismiss();
		// A null answer keeps the earlier question and shows nothing, though the loading
		// indicators are already hidden.
		if (question == null) return;
		activity.votingQuestion = question;
		if (kind == 0) QuestionsAdapter.show(activity.binding.root, question);
		else activity.confirmDialog.show();
	}
}

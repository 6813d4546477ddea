/*
 * Keeps the voting activity's vote button usable only while one answer in its radio group is
 * checked.
 */
package voting;

import android.view.View;
import android.widget.RadioGroup;

import calrero.app.ui.SmartCity.Voting.VotingActivity;

public class VotingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final VotingActivity activity;

	public VotingCheckedChangeListener(VotingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A cleared group reports View.NO_ID, which turns the button off again.
		activity.binding.voteButton.setEnabled(checkedId != View.NO_ID);
	}
}

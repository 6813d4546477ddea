/*
 * Inflates activity_voting and resolves its toolbar, progress bar, answer radio group and vote
 * button in the constructor. Because the constructor is private, inflate is the only way to get a
 * binding. Ids absent from the layout leave their fields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import nSmart.R;

public class ActivityVotingBinding {
	public final View root;
	public final ToolbarBinding toolbar;
	public final ProgressBar progressBar;
	public final RadioGroup answersGroup;
	public final Button voteButton;

	private ActivityVotingBinding(View root) {
		this.root = root;
		toolbar = new ToolbarBinding(root);
		progressBar = root.findViewById(R.id.progress_bar);
		answersGroup = root.findViewById(R.id.answers);
		voteButton = root.findViewById(R.id.vote_button);
	}

	public static ActivityVotingBinding inflate(LayoutInflater inflater) {
		return new ActivityVotingBinding(inflater.inflate(R.layout.activity_voting, null));
	}
}

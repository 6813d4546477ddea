/*
 * The voting list uses the same shared list layout; inflate only supplies the null parent.
 */
package databinding;

import android.view.LayoutInflater;

public class FragmentVotingBinding extends ListBinding {
	private FragmentVotingBinding(LayoutInflater inflater) {
		super(inflater, null);
	}

	public static FragmentVotingBinding inflate(LayoutInflater inflater) {
		return new FragmentVotingBinding(inflater);
	}
}

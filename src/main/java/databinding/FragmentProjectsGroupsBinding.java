/*
 * Adds nothing to ListBinding; inflate builds the shared list layout with no parent.
 */
package databinding;

import android.view.LayoutInflater;

public class FragmentProjectsGroupsBinding extends ListBinding {
	private FragmentProjectsGroupsBinding(LayoutInflater inflater) {
		super(inflater, null);
	}

	public static FragmentProjectsGroupsBinding inflate(LayoutInflater inflater) {
		return new FragmentProjectsGroupsBinding(inflater);
	}
}

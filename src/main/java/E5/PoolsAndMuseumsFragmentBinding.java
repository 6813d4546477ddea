/*
 * A ListBinding built against a given parent view, made either through its public constructor or
 * through inflate with the same parent.
 */
package E5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ListBinding;

public class PoolsAndMuseumsFragmentBinding extends ListBinding {
	public PoolsAndMuseumsFragmentBinding(LayoutInflater inflater, ViewGroup parent) {
		super(inflater, parent);
	}

	public static PoolsAndMuseumsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		return new PoolsAndMuseumsFragmentBinding(inflater, parent);
	}
}

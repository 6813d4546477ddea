/*
 * Wraps ListBinding with no parent view; the private constructor leaves inflate as the only way to
 * make one.
 */
package E5;

import android.view.LayoutInflater;

import databinding.ListBinding;

public class CasesFragmentBinding extends ListBinding {
	private CasesFragmentBinding(LayoutInflater inflater) {
		super(inflater, null);
	}

	public static CasesFragmentBinding inflate(LayoutInflater inflater) {
		return new CasesFragmentBinding(inflater);
	}
}

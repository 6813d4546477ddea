/*
 * The surveys list uses the shared fragment_list layout unchanged, inflated without a parent.
 */
package databinding;

import android.view.LayoutInflater;

public class FragmentSurveysBinding extends ListBinding {
	private FragmentSurveysBinding(LayoutInflater inflater) {
		super(inflater, null);
	}

	public static FragmentSurveysBinding inflate(LayoutInflater inflater) {
		return new FragmentSurveysBinding(inflater);
	}
}

/*
 * Inflates activity_bike_rent_history without a parent, so the root's XML layout params apply only
 * once it is attached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import nSmart.R;

public class ActivityBikeRentHistoryBinding {
	public View rootView;

	public static ActivityBikeRentHistoryBinding inflate(LayoutInflater inflater) {
		ActivityBikeRentHistoryBinding binding = new ActivityBikeRentHistoryBinding();
		binding.rootView = inflater.inflate(R.layout.activity_bike_rent_history, null);
		return binding;
	}
}

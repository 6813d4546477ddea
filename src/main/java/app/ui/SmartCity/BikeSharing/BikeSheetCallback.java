package app.ui.SmartCity.BikeSharing;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The station sheet needs nothing done as it moves. */
public class BikeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	@Override
	public void onStateChanged(View bottomSheet, int newState) {
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset) {
	}
}

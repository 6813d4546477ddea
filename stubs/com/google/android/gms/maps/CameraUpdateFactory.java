// Stand-in for the Google Maps SDK.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {
	public static CameraPosition newCameraPosition(CameraPosition position) {
		return position;
	}
}

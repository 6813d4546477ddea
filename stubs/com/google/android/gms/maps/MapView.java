// Stand-in for the Google Maps SDK. A view that draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	public GoogleMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The map exists from here. */
	public void onCreate(Bundle savedInstanceState) {
		map = new GoogleMap();
	}

	/** With nothing drawn, the other lifecycle steps have nothing to do. */
	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onLowMemory() {
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		post(() -> callback.onMapReady(map));
	}
}

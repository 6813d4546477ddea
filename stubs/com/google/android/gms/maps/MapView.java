// Stand-in for the Google Maps SDK. A view that draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.LifecycleDelegate;

public class MapView extends FrameLayout {
	/** Destroy, pause, start and stop by shortened names: with nothing drawn there is nothing to do. */
	public static class Lifecycle {
		public LifecycleDelegate a;

		public void d() {
		}

		public void f() {
		}

		public void i() {
		}

		public void j() {
		}
	}

	public final Lifecycle a = new Lifecycle();
	public GoogleMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** onCreate: the map exists from here. */
	public void b(Bundle savedInstanceState) {
		map = new GoogleMap();
	}

	/** onResume. */
	public void c() {
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		post(() -> callback.onMapReady(map));
	}
}

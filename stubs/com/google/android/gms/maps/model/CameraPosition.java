// Stand-in for the Google Maps SDK.
package com.google.android.gms.maps.model;

public class CameraPosition {
	public LatLng target;
	public float zoom;

	public static class Builder {
		final CameraPosition position = new CameraPosition();
		/** The zoom, by its shortened name. */
		public float b;

		public Builder target(LatLng target) {
			position.target = target;
			return this;
		}

		public CameraPosition build() {
			position.zoom = b;
			return position;
		}
	}
}

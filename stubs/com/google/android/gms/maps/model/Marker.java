// Stand-in for the Google Maps SDK.
package com.google.android.gms.maps.model;

public class Marker {
	public final LatLng position;
	public final String title;
	public Object tag;

	public Marker(MarkerOptions options) {
		position = options.position;
		title = options.title;
	}
}

// Stand-in for the Google Maps SDK: draws nothing, keeps what it is given.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoContents(Marker marker);
	}

	/** UI settings: with nothing drawn they change nothing. */
	public static class UiSettings {
		public void a() {
		}

		public void b() {
		}
	}

	public final List<Marker> markers = new ArrayList<>();
	public MapStyleOptions style;
	public CameraPosition camera;
	public InfoWindowAdapter infoWindowAdapter;
	public OnMarkerClickListener markerClickListener;

	public void setMapStyle(MapStyleOptions style) {
		this.style = style;
	}

	public UiSettings getUiSettings() {
		return new UiSettings();
	}

	/**
	 * Takes the position itself, which the stub CameraUpdateFactory passes through, where the SDK
	 * takes a CameraUpdate; here it is only stored.
	 */
	public void moveCamera(CameraPosition position) {
		camera = position;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}
}

/*
 * Builds an info window body for map markers: a new TextView on the activity's context, showing
 * the marker's title each time the map asks.
 */
package app.ui.SmartCity.BikeSharing;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
	public final Activity activity;

	public MarkerInfoAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View getInfoContents(Marker marker) {
		TextView title = new TextView(activity);
		title.setText(marker.title);
		return title;
	}
}

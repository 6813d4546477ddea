/*
 * Casts owner to whatever each callback needs: a marker click treats it as BikeSharingFragment,
 * while tab setup only titles tabs by position. A marker's tag must be its station's PylonEntity.
 */
package callbacks;

import app.ui.SmartCity.BikeSharing.BikeSharingFragment;

import calrero.app.database.entity.PylonEntity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import nSmart.R;

/** Kind 4: the bike map's marker clicks; kind 6: the parking tabs' titles. */
public class TabConfigurator implements GoogleMap.OnMarkerClickListener, TabLayoutMediator.TabConfigurationStrategy {
	public final Object owner;

	public TabConfigurator(Object owner, int kind) {
		this.owner = owner;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		BikeSharingFragment fragment = (BikeSharingFragment) owner;
		// The station is kept in the fragment's state and reused here, so the sheet text and the
		// state refer to one object.
		PylonEntity station = fragment.state.station = (PylonEntity) marker.tag;
		fragment.binding.bottomSheet.setText(station.name + "\n" + station.description);
		fragment.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
		// Not consumed: the map still shows the info window.
		return false;
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		// Position 0 gets the sensors title; every other position, such as 1, gets license plates.
		tab.setText(position == 0 ? R.string.parking_sensors : R.string.license_plates);
	}
}

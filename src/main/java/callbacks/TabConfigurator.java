package callbacks;

import androidx.annotation.NonNull;

import app.ui.SmartCity.BikeSharing.BikeSharingFragment;

import calrero.app.database.entity.PylonEntity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import nSmart.R;

/** A screen's configuration callback; the kind says which. */
public class TabConfigurator implements GoogleMap.OnMarkerClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public TabConfigurator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        switch (kind) {
            case 4:
                // Bike map: the tapped station goes into the sheet, which opens.
                BikeSharingFragment fragment = (BikeSharingFragment) owner;
                PylonEntity station = fragment.state.station = (PylonEntity) marker.tag;
                fragment.binding.stationName.setText(station.name);
                fragment.binding.stationDescription.setText(station.description);
                fragment.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
        // Not consumed: the map still shows the info window.
        return false;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 6:
                // Parking: the sensors' tab, then the license plates'.
                tab.setText(position == 0 ? R.string.parking_sensors : R.string.license_plates);
                break;
        }
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;

import nSmart.R;

/** Views of fragment_bike_sharing: the map (included map_container) and the station sheet. */
public class FragmentBikeSharingBinding {
    public static class MapContainerBinding {
        public final MapView mapView;
        public final View controlPanel;
        public final View infoPanel;

        MapContainerBinding(View root) {
            mapView = root.findViewById(R.id.map_view);
            controlPanel = root.findViewById(R.id.control_panel);
            infoPanel = root.findViewById(R.id.info_panel);
        }
    }

    public final CoordinatorLayout root;
    public final View bottomSheet;
    public final TextView stationName;
    public final TextView stationDescription;
    public final MapContainerBinding mapContainer;

    FragmentBikeSharingBinding(CoordinatorLayout root) {
        this.root = root;
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        stationName = root.findViewById(R.id.station_name);
        stationDescription = root.findViewById(R.id.station_description);
        mapContainer = new MapContainerBinding(root);
    }

    public static FragmentBikeSharingBinding inflate(LayoutInflater inflater) {
        return new FragmentBikeSharingBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_bike_sharing, null));
    }
}

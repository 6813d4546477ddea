/*
 * inflate inflates fragment_bike_sharing and looks up every view from its single root in one pass.
 * That includes the map views inside the included container, whose holder object exists from
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import nSmart.R;

/** Views of fragment_bike_sharing: the map (included map_container) and the station sheet. */
public class FragmentBikeSharingBinding {
	/**
	 * Groups the included map views; its fields stay null until inflate fills them.
	 */
	public static class MapContainerBinding {
		public MapView mapView;
		public View controlPanel;
		public View infoPanel;
	}

	public View root;
	public TextView bottomSheet;
	public final MapContainerBinding mapContainer = new MapContainerBinding();

	public static FragmentBikeSharingBinding inflate(LayoutInflater inflater) {
		FragmentBikeSharingBinding binding = new FragmentBikeSharingBinding();
		// The chained assignment stores root in the binding and keeps a local copy for the lookups
		// below.
		View root = binding.root = inflater.inflate(R.layout.fragment_bike_sharing, null);
		binding.bottomSheet = root.findViewById(R.id.bottom_sheet);
		binding.mapContainer.mapView = root.findViewById(R.id.map_view);
		binding.mapContainer.controlPanel = root.findViewById(R.id.control_panel);
		binding.mapContainer.infoPanel = root.findViewById(R.id.info_panel);
		return binding;
	}
}

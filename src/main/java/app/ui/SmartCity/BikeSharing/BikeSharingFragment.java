/*
 * Shows a Google map in a fragment with a bottom sheet that starts hidden, and draws the view
 * model's live data onto that map whenever it changes. onCreate obtains the view model,
 * onCreateView inflates the layout, configures the sheet and starts loading the map, and
 * onMapReady later styles the map, centres the camera and attaches the data observer and
 * marker-click listener. The lifecycle overrides pass each fragment event on to the MapView, which
 * needs them to draw and free its resources. They check for null because mapView is assigned only
 * in onCreateView.
 */
package app.ui.SmartCity.BikeSharing;

import databinding.FragmentBikeSharingBinding;
import callbacks.TabConfigurator;
import state.BikeSharingState;
import observers.CasesObserver;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.viewmodel.BikeRentHistoryViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import nSmart.R;

public class BikeSharingFragment extends Fragment implements OnMapReadyCallback{

    public BikeSharingState state;
    public BottomSheetBehavior bottomSheet;
    public FragmentBikeSharingBinding binding;
    public MapView mapView;
    public BikeRentHistoryViewModel viewModel;

    public BikeSharingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes; onMapReady reads it through this field.
        viewModel = new ViewModelProvider(this).get(BikeRentHistoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBikeSharingBinding.inflate(getLayoutInflater());

        state = new BikeSharingState();
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, so binding.bottomSheet must be a CoordinatorLayout child with that
        // behaviour.
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet);

        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Peek height is one fifth of the display height in pixels; on a display 2000 pixels tall
        // the collapsed sheet shows 400 pixels.
        bottomSheet.setPeekHeight(size.y / 5);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // With fitToContents turned off, the sheet also gets a half-expanded state between the
        // peek height and full expansion.
        bottomSheet.setFitToContents(false);
        bottomSheet.addBottomSheetCallback(new BikeSheetCallback());

        mapView = binding.mapContainer.mapView;
        // The MapView must get onCreate with the saved state before getMapAsync; every later
        // lifecycle call reaches it through the overrides below.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try {
            MapsInitializer.initialize(requireActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map calls onMapReady on this fragment on the main thread once it is ready.
        mapView.getMapAsync(this);

        binding.mapContainer.controlPanel.setVisibility(View.GONE);
        binding.mapContainer.infoPanel.setVisibility(View.GONE);


        return binding.root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            // Only the night bits of uiMode are kept, so the map style follows the system dark
            // theme; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both get the day style.
            int nightModeFlags = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                googleMap.setMapStyle(MapStyleOptions
                        .loadRawResourceStyle(getContext(), R.raw.map_style_night));
            } else {
                googleMap.setMapStyle(MapStyleOptions
                        .loadRawResourceStyle(getContext(), R.raw.map_style));
            }
        } catch (Resources.NotFoundException exception) {
            // If a style resource is missing, the error is only logged; the map keeps its default
            // look and the rest of setup still runs.
            Log.e("MapsActivityRaw", "Can't find style.", exception);
        }

        googleMap.getUiSettings().a();
        googleMap.getUiSettings().b();
        CameraPosition.Builder builder = new CameraPosition.Builder();
        // The camera target comes from two string resources. A value that is not a number makes
        // parseDouble throw, which ends this method before the observer and listener are attached.
        builder.target(new LatLng(Double.parseDouble(getString(R.string.scutare_location_lat)), Double.parseDouble(getString(R.string.scutare_location_lng))));
        builder.zoom(13F);
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
        googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(requireActivity()));

        // The observer is bound to the view lifecycle owner, so map updates stop once the view is
        // destroyed.
        viewModel.liveData.observe(getViewLifecycleOwner(), new CasesObserver(googleMap, 7));

        googleMap.setOnMarkerClickListener(new TabConfigurator(this, 4));
    }

}

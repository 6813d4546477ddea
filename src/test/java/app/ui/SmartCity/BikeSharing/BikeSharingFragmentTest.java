package app.ui.SmartCity.BikeSharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import calrero.app.Backend;
import calrero.app.ui.SplashActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class BikeSharingFragmentTest {
    @Test
    @Config(qualifiers = "night")
    public void showsStationsAndOpensTheTappedOneInTheSheet() {
        Backend.start();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.bikeSharingFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        BikeSharingFragment fragment = (BikeSharingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        Backend.await(() -> fragment.mapView.map.markers.size() == 2);
        GoogleMap map = fragment.mapView.map;
        assertTrue(map.style.json.contains("#242f3e"));
        assertEquals(44.8125, map.camera.target.latitude, 0);
        assertEquals(13, map.camera.zoom, 0);
        assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight() / 5, fragment.bottomSheet.getPeekHeight());
        assertEquals(5, fragment.bottomSheet.getState());

        assertEquals(44.81, map.markers.get(1).position.latitude, 0);
        map.markerClickListener.onMarkerClick(map.markers.get(1));
        // The sheet slides open over animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, fragment.bottomSheet.getState());
        assertEquals("River Bank", fragment.binding.stationName.getText().toString());
        assertEquals("8 docks", fragment.binding.stationDescription.getText().toString());
    }
}

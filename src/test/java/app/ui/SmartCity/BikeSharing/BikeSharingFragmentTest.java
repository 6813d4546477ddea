/*
 * Opens the bike-sharing screen from the drawer under the night qualifier and waits for two
 * station markers. It then checks the dark map style, the starting camera, the sheet's peek height
 * and its hidden state. Tapping the second marker must open the sheet with that station's text,
 * and leaving the screen must drop the view model's observer.
 */
package app.ui.SmartCity.BikeSharing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import calrero.app.Backend;
import calrero.app.ui.Screens;

import com.google.android.gms.maps.GoogleMap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class BikeSharingFragmentTest {
	@Test
	@Config(qualifiers = "night")
	public void showsStationsAndOpensTheTappedOneInTheSheet() {
		Screens screens = new Screens();
		BikeSharingFragment fragment = screens.open(R.id.bikeSharingFragment);
		GoogleMap map = fragment.mapView.map;
		Backend.await(() -> map.markers.size() == 2);
		assertTrue(map.style.json.contains("#242f3e"));
		assertEquals(44.8125, map.camera.target.latitude, 0);
		assertEquals(13, map.camera.zoom, 0);
		assertEquals(screens.activity.getWindowManager().getDefaultDisplay().getHeight() / 5, fragment.bottomSheet.getPeekHeight());
		// State 5 is BottomSheetBehavior.STATE_HIDDEN.
		assertEquals(5, fragment.bottomSheet.getState());

		assertEquals(44.81, map.markers.get(1).position.latitude, 0);
		map.markerClickListener.onMarkerClick(map.markers.get(1));
		// The sheet slides open over animation frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// State 3 is STATE_EXPANDED, reached once the animation frames have run.
		assertEquals(3, fragment.bottomSheet.getState());
		assertEquals("River Bank\n8 docks", fragment.binding.bottomSheet.getText().toString());
		screens.open(R.id.casesFragment);
		// Opening another screen must remove the fragment's observer from this live data.
		assertFalse(fragment.viewModel.liveData.hasObservers());
	}
}

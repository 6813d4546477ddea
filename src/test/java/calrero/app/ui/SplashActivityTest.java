package calrero.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.SmartCity.BikeSharing.BikeSharingFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void startsOnTheBikeMapWithItsDrawer() {
		Screens screens = new Screens();
		assertTrue(screens.shown() instanceof BikeSharingFragment);
		assertEquals(8, ((NavigationView) screens.activity.findViewById(R.id.nav_view)).getMenu().size());
		// On a top screen, up opens the drawer: handled, though there is nothing to go back to.
		assertTrue(screens.activity.onSupportNavigateUp());
	}
}

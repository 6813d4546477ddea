/*
 * Opens the parking screen for a signed-in user and reads the first rows of its two tabs: sensors
 * with their status, then the user's plates, each marked as default or not.
 */
package calrero.app.ui.SmartCity.ParkingService;

import static org.junit.Assert.*;

import M0.ParkingPagerAdapter;
import adapters.RowHolder;
import calrero.app.Backend;
import calrero.app.ui.Screens;
import nSmart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkingServiceFragmentTest {
	/**
	 * Joins the title and subtitle of up to three rows on the page tagged tag, each followed by a
	 * semicolon; a missing page or an unbound row adds nothing, so the string grows as rows bind.
	 */
	private static String rows(ParkingServiceFragment parking, String tag) {
		ParkingPagerAdapter.Page page = (ParkingPagerAdapter.Page) parking.getChildFragmentManager().findFragmentByTag(tag);
		String rows = "";
		for (int i = 0; page != null && i < 3; i++) {
			RowHolder row = (RowHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(i);
			rows += row == null ? "" : row.title.getText() + " " + row.subtitle.getText() + ";";
		}
		return rows;
	}

	@Test
	public void tabsShowTheSensorsAndTheUsersPlates() {
		Screens.preferences().putInt("USER_ID", 7).commit();
		ParkingServiceFragment parking = new Screens().open(R.id.parkingServiceFragment);
		assertEquals("License plates", parking.binding.tabLayout.getTabAt(1).getText());
		// Swiping is switched off, so pages change only through the tabs.
		assertFalse(parking.binding.viewPager.isUserInputEnabled());
		// The pager tags its page fragments f plus the position, giving f0 and f1.
		Backend.await(() -> rows(parking, "f0").equals("Gate A 1 free;Gate A 2 taken;"));
		parking.binding.tabLayout.getTabAt(1).select();
		Backend.await(() -> rows(parking, "f1").equals("BG-123-AA Default;BG-456-BB ;"));
	}
}

package calrero.app.ui.SmartCity.ParkingService;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import M0.ParkingPagerAdapter;
import adapters.RowHolder;
import calrero.app.Backend;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import nSmart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkingServiceFragmentTest {
    private static String rows(Fragment parking, String tag) {
        Fragment page = parking.getChildFragmentManager().findFragmentByTag(tag);
        String rows = "";
        for (int i = 0; page != null && i < 3; i++) {
            RowHolder row = (RowHolder) ((ParkingPagerAdapter.Page) page).binding.recyclerView.findViewHolderForAdapterPosition(i);
            rows += row == null ? "" : row.title.getText() + " " + row.subtitle.getText() + ";";
        }
        return rows;
    }

    @Test
    public void tabsShowTheSensorsAndTheUsersPlates() {
        Backend.start();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new PreferencesRepository(activity).preferences.edit().putInt("USER_ID", 7).commit();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.parkingServiceFragment, 0);
        Backend.await(() -> true);
        ParkingServiceFragment parking = (ParkingServiceFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("License plates", parking.binding.tabLayout.getTabAt(1).getText());
        assertFalse(parking.binding.viewPager.isUserInputEnabled());
        Backend.await(() -> rows(parking, "f0").equals("Gate A 1 free;Gate A 2 taken;"));
        parking.binding.tabLayout.getTabAt(1).select();
        Backend.await(() -> rows(parking, "f1").equals("BG-123-AA Default;BG-456-BB ;"));
    }
}

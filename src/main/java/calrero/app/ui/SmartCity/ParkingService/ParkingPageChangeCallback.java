package calrero.app.ui.SmartCity.ParkingService;

import androidx.viewpager2.widget.ViewPager2;

/** The pages load themselves, so a page change needs no step. */
public class ParkingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
}

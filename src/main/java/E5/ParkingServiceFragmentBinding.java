/*
 * Inflates parking_service_fragment with no parent and looks up its tab_layout and view_pager
 * once, in the constructor, so the fields hold those views for the binding's life.
 */
package E5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nSmart.R;

public class ParkingServiceFragmentBinding {
	public final View root;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;

	public ParkingServiceFragmentBinding(View root) {
		this.root = root;
		// findViewById searches only the subtree of root, and a missing id leaves the field null
		// rather than failing here.
		tabLayout = root.findViewById(R.id.tab_layout);
		viewPager = root.findViewById(R.id.view_pager);
	}

	public static ParkingServiceFragmentBinding inflate(LayoutInflater inflater) {
		return new ParkingServiceFragmentBinding(inflater.inflate(R.layout.parking_service_fragment, null));
	}

	public View getRoot() {
		return root;
	}
}

/*
 * Shows parking pages in a ViewPager2 linked to a tab strip, with each tab set up by a
 * TabConfigurator and page changes reported to a ParkingPageChangeCallback.
 */
package calrero.app.ui.SmartCity.ParkingService;

import E5.ParkingServiceFragmentBinding;

import callbacks.TabConfigurator;

import M0.ParkingPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

public class ParkingServiceFragment extends Fragment {
	public ParkingServiceFragmentBinding binding;
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ParkingServiceFragmentBinding.inflate(getLayoutInflater());
		ParkingPagerAdapter pagerAdapter = new ParkingPagerAdapter(getChildFragmentManager(), getLifecycle());
		binding.viewPager.setAdapter(pagerAdapter);
		// Swiping is off, so pages change only through the tabs or code.
		binding.viewPager.setUserInputEnabled(false);
		// attach needs the adapter already set on the pager, hence this order.
		new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(this, 6)).attach();
		binding.viewPager.registerOnPageChangeCallback(new ParkingPageChangeCallback());
		return binding.getRoot();
	}
}

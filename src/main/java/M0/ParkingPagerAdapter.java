/*
 * Serves two ViewPager2 pages, each a Page fragment that learns its index from the "page" argument
 * set in createFragment. Page 0 lists parking sensors and page 1 lists the license plates of the
 * stored user id. Both lists arrive from ContentRepository as arrays and are shown through
 * ContentAdapter with no click listener.
 */
package M0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import adapters.ContentAdapter;
import calrero.app.repository.ContentRepository;
import calrero.app.repository.PreferencesRepository;
import databinding.ListBinding;

public class ParkingPagerAdapter extends FragmentStateAdapter {
	public ParkingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public Fragment createFragment(int position) {
		Page page = new Page();
		// The arguments are set before the fragment is returned, so onCreateView can read them
		// through requireArguments, and fragment arguments are kept when the fragment is
		// recreated.
		page.setArguments(new Bundle());
		page.requireArguments().putInt("page", position);
		return page;
	}

	@Override
	public int getItemCount() {
		return 2;
	}

	public static class Page extends Fragment {
		public ListBinding binding;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = new ListBinding(inflater, container);
			ContentRepository repository = new ContentRepository();
			LiveData<? extends Object[]> items = requireArguments().getInt("page") == 0 ? repository.getParkingSensors()
					: repository.getLicensePlates(new PreferencesRepository(requireContext()).getUserId());
			// Each emission replaces the adapter, including a null one after a failed request,
			// which ContentAdapter shows as an empty list.
			items.observe(getViewLifecycleOwner(), list -> binding.recyclerView.setAdapter(new ContentAdapter(list, null)));
			return binding.root;
		}
	}
}

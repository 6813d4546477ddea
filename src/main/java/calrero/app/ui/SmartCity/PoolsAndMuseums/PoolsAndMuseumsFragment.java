/*
 * Inflates the pools and museums view and observes the pools list from a fresh ContentRepository,
 * handing results to a ContentObserver tied to this fragment.
 */
package calrero.app.ui.SmartCity.PoolsAndMuseums;

import E5.PoolsAndMuseumsFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import calrero.app.repository.ContentRepository;

public class PoolsAndMuseumsFragment extends Fragment {
	public PoolsAndMuseumsFragmentBinding binding;
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = PoolsAndMuseumsFragmentBinding.inflate(inflater, container, false);
		
		// Observed with the view lifecycle, so each recreated view starts a new getPools
		// observation.
		new ContentRepository()
				.getPools()
				.observe(getViewLifecycleOwner(),
						new ContentObserver(PoolsAndMuseumsFragment.this, 3));
		return binding.getRoot();
	}
}

/*
 * Lists the signed-in account's cases in a vertical RecyclerView, using a view model shared with
 * the host activity and an adapter created once per fragment and reattached to each new view.
 */
package calrero.app.ui.SmartCity.Cases;

import E5.CasesFragmentBinding;

import U0.CasesAdapter;
import observers.CasesObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.BasicApp;
import calrero.app.ui.account.data.AccountData;
import calrero.app.viewmodel.SmartCityViewModel;

public class CasesFragment extends Fragment {
	public SmartCityViewModel viewModel;
	public AccountData accountDataStore;
	public CasesFragmentBinding binding;
	public CasesAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Activity scope lets sibling fragments share this instance.
		viewModel = new ViewModelProvider(requireActivity()).get(SmartCityViewModel.class);
		accountDataStore = ((BasicApp) requireActivity().getApplication()).getAccountData();
		adapter = new CasesAdapter();
	}
	
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = CasesFragmentBinding.inflate(getLayoutInflater());
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
		binding.recyclerView.setAdapter(adapter);
		// An id of -1 means no account, so no request is made and the list stays as the adapter
		// started.
		int id = accountDataStore.getAccountId();
		
		if (id != -1) {
			String parsedId = String.valueOf(id);
			// Bound to the view lifecycle, so observation ends with the view rather than the
			// fragment.
			viewModel.repository.getCases(parsedId).observe(getViewLifecycleOwner(), new CasesObserver(CasesFragment.this, 0));
		}
		return binding.getRoot();
	}
}

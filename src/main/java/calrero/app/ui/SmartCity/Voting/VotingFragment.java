/*
 * Lists the user's votings and opens VotingActivity for any voting the user has not answered yet.
 * The loading flag and the voting list on the activity-scoped view model are observed with the
 * view lifecycle. The repository result goes to the view model's own observer, not to this
 * fragment. The launcher is registered once in onCreate, and its result goes to a
 * VotingResultCallback built with this fragment.
 */
package calrero.app.ui.SmartCity.Voting;

import databinding.FragmentVotingBinding;

import voting.VotingAdapter;
import voting.VotingListener;
import voting.VotingStateObserver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.Voting;
import calrero.app.viewmodel.VotingViewModel;

import callbacks.VotingResultCallback;

import java.util.ArrayList;

import nSmart.R;

public class VotingFragment extends Fragment implements VotingListener {

    public FragmentVotingBinding binding;
    public VotingViewModel viewModel;

    public ActivityResultLauncher<Intent> launcher;
    public VotingAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(VotingViewModel.class);

        // Created in onCreate, so the adapter and its list outlive view rebuilds; the empty list
        // keeps the items non-null until data arrives.
        adapter = new VotingAdapter();
        adapter.items = new ArrayList<>();
        adapter.listener = this;

        // registerForActivityResult has to be called while the fragment is being created, before
        // it is started, so registration cannot wait until onVotingClick.
        launcher = registerForActivityResult(new StartActivityForResult(), new VotingResultCallback(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVotingBinding.inflate(getLayoutInflater());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), new VotingStateObserver(this, 0));
        viewModel.votings.observe(getViewLifecycleOwner(), new VotingStateObserver(this, 1));

        // Set to true before the request starts, so the loading observer sees the request as in
        // progress.
        viewModel.loading.setValue(true);

        // The user id is converted to a String because getVotings takes a String.
        String userId = String.valueOf(viewModel.preferences.getUserId());
        // observeForever has no lifecycle owner, so votingsObserver stays registered until it is
        // removed explicitly, whatever happens to this fragment.
        viewModel.repository
                .getVotings(userId)
                .observeForever(viewModel.votingsObserver);

        return binding.root;
    }

    @Override
    public void onVotingClick(Voting voting) {
        // A voting that is already answered only shows a toast, and nothing is launched.
        if (voting.getAnswered()) {
            Toast.makeText(requireActivity(), getString(R.string.already_voted), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), VotingActivity.class);
            // Only the voting's id is passed, under "VOTING_ID", and VotingActivity loads the
            // question itself from that id.
            intent.putExtra("VOTING_ID", voting.getId());
            launcher.launch(intent, null);
        }
    }
}

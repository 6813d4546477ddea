/*
 * Shows project groups in a vertical list and opens the projects screen for the group the user
 * taps. The view model comes from the activity scope, so other fragments of the same activity
 * share it. The adapter is built once in onCreate, with an empty list and this fragment as its
 * click listener, and is attached to the new RecyclerView each time the view is inflated. The
 * progress bar is made visible before the repository's groups are observed, and that observer is
 * handed this fragment.
 */
package calrero.app.ui.SmartCity.Projects.Groups;

import databinding.FragmentProjectsGroupsBinding;

import projectgroups.ProjectGroupClickListener;
import projectgroups.ProjectGroupsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.ProjectGroup;
import calrero.app.viewmodel.ProjectsGroupsViewModel;

import java.util.ArrayList;

import nSmart.R;

import observers.CasesObserver;

public class ProjectsGroupsFragment extends Fragment implements ProjectGroupClickListener {

    public FragmentProjectsGroupsBinding binding;

    public ProjectsGroupsViewModel viewModel;
    public ProjectGroupsAdapter adapter;
    public NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(ProjectsGroupsViewModel.class);

        // Built in onCreate rather than onCreateView, so the same adapter and its items outlive a
        // view rebuild; starting from an empty list gives it a non-null list before any data
        // arrives.
        adapter = new ProjectGroupsAdapter();
        adapter.items = new ArrayList<>();
        adapter.listener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProjectsGroupsBinding.inflate(getLayoutInflater());
        // Stored for onProjectGroupClick, which only runs from list rows that exist after the view
        // has been built.
        navController = NavHostFragment.findNavController(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Show progress
        binding.progressBar.setVisibility(View.VISIBLE);

        // Tied to the view lifecycle, so delivery stops when the view is destroyed and a new
        // observer is added on each rebuild.
        viewModel.repository
                .getProjectsGroups()
                .observe(getViewLifecycleOwner(), new CasesObserver(this, 4));

        return binding.root;
    }

    @Override
    public void onProjectGroupClick(ProjectGroup projectGroup) {
        Bundle bundle = new Bundle();
        // The whole group travels as a Serializable under "PROJECT_GROUP"; the projects
        // destination has to read that same key.
        bundle.putSerializable("PROJECT_GROUP", projectGroup);

        navController.navigate(R.id.projectsFragment, bundle, null);
    }
}

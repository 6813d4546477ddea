/*
 * Displays one project chosen by an id in the fragment arguments, loads it from the repository and
 * wires the browser and share buttons. newInstance stores the id under "PROJECT_ID" and onCreate
 * reads it back, so the fragment should be created through newInstance. The data observer and both
 * button listeners are each given this fragment.
 */
package calrero.app.ui.SmartCity.Projects.Project;

import databinding.FragmentProjectBinding;

import observers.CasesObserver;

import project.ProjectClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.viewmodel.ProjectViewModel;

public class ProjectFragment extends Fragment {

    public FragmentProjectBinding binding;
    public ProjectViewModel viewModel;

    public String projectId;

    public static ProjectFragment newInstance(String projectId) {
        ProjectFragment fragment = new ProjectFragment();
        Bundle args = new Bundle();
        args.putString("PROJECT_ID", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, projectId stays null and getProject is called with null.
        if (getArguments() != null) {
            projectId = getArguments().getString("PROJECT_ID");
        }

        // Activity-scoped, so fragments of the same activity share one ProjectViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(ProjectViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProjectBinding.inflate(getLayoutInflater());

        // Made visible before the request is observed.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Bound to the view lifecycle, so a rebuilt view registers a fresh observer.
        viewModel.repository
                .getProject(projectId)
                .observe(getViewLifecycleOwner(), new CasesObserver(this, 5));

        binding.browserButton.setOnClickListener(new ProjectClickListener(this, 0));
        binding.shareButton.setOnClickListener(new ProjectClickListener(this, 1));
        return binding.root;
    }
}

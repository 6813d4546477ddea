/*
 * Lists the projects of one ProjectGroup, received as the serializable "PROJECT_GROUP" argument
 * that newInstance sets. The adapter starts with an empty list and this fragment as its selection
 * listener, and onCreateView requests the group's projects through an activity-scoped view model.
 * Picking a project navigates to its details, passing the project's title URL under "PROJECT_ID".
 */
package calrero.app.ui.SmartCity.Projects;

import E5.ProjectsFragmentBinding;

import X0.ProjectSelectListener;
import X0.ProjectsAdapter;

import observers.CasesObserver;

import W0.ProjectsClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.models.Project;
import calrero.app.models.ProjectGroup;
import calrero.app.viewmodel.ProjectsViewModel;

import java.util.ArrayList;

import nSmart.R;

public class ProjectsFragment extends Fragment implements ProjectSelectListener {
	public ProjectsFragmentBinding binding;
	public ProjectsViewModel viewModel;
	public ProjectsAdapter adapter;
	public NavController navController;
	public ProjectGroup projectGroup;

	/**
	 * The framework recreates fragments through a public no-argument constructor, so data travels
	 * in arguments instead.
	 */
	public ProjectsFragment() {
	
	}
	
	public static ProjectsFragment newInstance(ProjectGroup group) {
		ProjectsFragment instance = new ProjectsFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("PROJECT_GROUP", group);
		instance.setArguments(arguments);
		return instance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// onCreateView calls projectGroup.getId(), so a group argument must be supplied,
			// normally via newInstance.
			projectGroup = (ProjectGroup) getArguments().getSerializable("PROJECT_GROUP");
		}
		viewModel = new ViewModelProvider(requireActivity()).get(ProjectsViewModel.class);
		adapter = new ProjectsAdapter();
		// An empty list lets the adapter be attached before any projects arrive.
		adapter.projects = new ArrayList<>();
		adapter.listener = this;
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ProjectsFragmentBinding.inflate(getLayoutInflater());
		navController = NavHostFragment.findNavController(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
		binding.recyclerView.setAdapter(adapter);
		// Made visible before the request; nothing in this class hides it.
		binding.emptyView.setVisibility(View.VISIBLE);
		viewModel.repository.getProjects(projectGroup.getId()).observe(getViewLifecycleOwner(), new CasesObserver(ProjectsFragment.this, 3));
		binding.backButton.setOnClickListener(new ProjectsClickListener(this, 1));
		return binding.getRoot();
	}
	
	@Override
	public void onProjectSelected(Project project) {
		Bundle arguments = new Bundle();
		arguments.putString("PROJECT_ID", project.getTitleUrl());
		
		// Navigating by action id requires this fragment to be the current destination of the
		// graph defining that action.
		navController.navigate(R.id.action_projects_to_project_details, arguments);
	}
}

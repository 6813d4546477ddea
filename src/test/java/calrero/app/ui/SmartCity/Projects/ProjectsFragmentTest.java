/*
 * Walks the projects flow from the drawer: the groups list, one group's projects, and one
 * project's page. Recording repositories are put on the activity-scoped view models before the
 * screens open, so each test can check that a request's observers are gone once its screen is
 * left. An empty group shows its empty view. A project's buttons start a browser view intent and a
 * share intent, both carrying its web address.
 */
package calrero.app.ui.SmartCity.Projects;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.Backend;
import calrero.app.ui.Screens;
import calrero.app.ui.SmartCity.Projects.Groups.ProjectsGroupsFragment;
import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;
import calrero.app.viewmodel.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class ProjectsFragmentTest {
	/**
	 * JUnit makes a new instance for each test method, so each test starts the app afresh at the
	 * splash activity.
	 */
	private final Screens screens = new Screens();

	/**
	 * Waits for the two groups and a hidden progress bar, then taps the given row and returns the
	 * projects screen that appears.
	 */
	private ProjectsFragment openGroup(int row) {
		ProjectsGroupsFragment groups = screens.open(R.id.projectsGroupsFragment);
		assertEquals(List.of("Parks", "Roads"), Screens.titles(groups.binding.recyclerView, 2));
		assertEquals(View.GONE, groups.binding.progressBar.getVisibility());
		groups.binding.recyclerView.getChildAt(row).performClick();
		return screens.shown();
	}

	@Test
	public void aGroupListsItsProjectsBackReturnsToTheGroupsAndAnEmptyGroupSaysSo() {
		List<LiveData<?>> answers = new ArrayList<>();
		new ViewModelProvider(screens.activity).get(ProjectsViewModel.class).repository = Screens.keeping(answers);
		ProjectsFragment projects = openGroup(0);
		assertEquals(List.of("Green park", "River walk"), Screens.titles(projects.binding.recyclerView, 2));
		assertEquals(View.GONE, projects.binding.emptyView.getVisibility());
		assertEquals(View.VISIBLE, projects.binding.backButton.getVisibility());
		projects.binding.backButton.performClick();
		assertTrue(screens.shown() instanceof ProjectsGroupsFragment);
		// The first recorded answer belongs to the first group's project list, and going back must
		// have dropped its observers.
		assertFalse(answers.get(0).hasObservers());

		ProjectsFragment empty = openGroup(1);
		// The empty group has no rows to wait for, so the test waits for its recorded answer to
		// arrive before checking the empty view.
		Backend.await(() -> answers.get(1).getValue() != null);
		assertEquals(View.VISIBLE, empty.binding.emptyView.getVisibility());
	}

	@Test
	public void aProjectShowsAndOpensOrSharesItsPage() {
		List<LiveData<?>> answers = new ArrayList<>();
		// Both view models get a recording repository, so answers collects the requests of both
		// screens.
		for (Class<? extends SmartCityViewModel> type : List.of(ProjectsGroupsViewModel.class, ProjectViewModel.class))
			new ViewModelProvider(screens.activity).get(type).repository = Screens.keeping(answers);
		ProjectsFragment projects = openGroup(0);
		Screens.titles(projects.binding.recyclerView, 2);
		projects.binding.recyclerView.getChildAt(1).performClick();
		ProjectFragment project = screens.shown();
		Backend.await(() -> project.binding.progressBar.getVisibility() == View.GONE);
		assertEquals("River walk", project.binding.title.getText().toString());
		assertEquals("A path by the river.", project.binding.text.getText().toString());

		String address = "https://smartcity.example/projects/river-walk";
		project.binding.browserButton.performClick();
		Intent view = shadowOf(screens.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(address, view.getDataString());
		project.binding.shareButton.performClick();
		Intent share = shadowOf(screens.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(address, share.getStringExtra(Intent.EXTRA_TEXT));
		screens.open(R.id.casesFragment);
		assertFalse(answers.get(0).hasObservers() || answers.get(1).hasObservers());
	}
}

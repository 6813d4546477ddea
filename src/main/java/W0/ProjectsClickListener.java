package W0;

import android.view.View;

import calrero.app.ui.SmartCity.Projects.ProjectsFragment;

/** The projects screen's back button (kind 1, the only kind): returns to the groups. */
public class ProjectsClickListener implements View.OnClickListener {
	public final Object owner;

	public ProjectsClickListener(Object owner, int kind) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		((ProjectsFragment) owner).navController.popBackStack();
	}
}

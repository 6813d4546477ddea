package W0;

import android.view.View;

import calrero.app.ui.SmartCity.Projects.ProjectsFragment;

/** The projects screen's buttons: kind 1, the back button, returns to the groups. */
public class ProjectsClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ProjectsClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) ((ProjectsFragment) owner).navController.popBackStack();
    }
}

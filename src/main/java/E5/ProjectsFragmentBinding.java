package E5;

import android.view.LayoutInflater;
import android.view.View;

import databinding.ListBinding;

/** Views of the projects screen. */
public class ProjectsFragmentBinding extends ListBinding {
    private ProjectsFragmentBinding(LayoutInflater inflater) {
        super(inflater, null);
        // This screen's back button returns to the groups.
        backButton.setVisibility(View.VISIBLE);
    }

    public static ProjectsFragmentBinding inflate(LayoutInflater inflater) {
        return new ProjectsFragmentBinding(inflater);
    }
}

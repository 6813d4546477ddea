/*
 * A parentless ListBinding whose back button is made visible during construction, once
 * ListBinding's own constructor has set up its views.
 */
package E5;

import android.view.LayoutInflater;
import android.view.View;

import databinding.ListBinding;

public class ProjectsFragmentBinding extends ListBinding {
	private ProjectsFragmentBinding(LayoutInflater inflater) {
		super(inflater, null);
		backButton.setVisibility(View.VISIBLE);
	}

	public static ProjectsFragmentBinding inflate(LayoutInflater inflater) {
		return new ProjectsFragmentBinding(inflater);
	}
}

/*
 * Callback that ProjectsAdapter invokes with the project of a tapped row.
 */
package X0;

import calrero.app.models.Project;

public interface ProjectSelectListener {
	void onProjectSelected(Project project);
}

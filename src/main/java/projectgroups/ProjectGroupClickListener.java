/*
 * Callback that a ProjectGroupsAdapter row uses to report the tapped group.
 */
package projectgroups;

import calrero.app.models.ProjectGroup;

public interface ProjectGroupClickListener {
	void onProjectGroupClick(ProjectGroup projectGroup);
}

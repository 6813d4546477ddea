/*
 * Shows each project's title in a row and passes taps to listener; projects and listener start
 * null and must be set before the list is bound.
 */
package X0;

import adapters.RowAdapter;
import adapters.RowHolder;

import calrero.app.models.Project;

import java.util.List;

public class ProjectsAdapter extends RowAdapter {
	public List<Project> projects;
	public ProjectSelectListener listener;

	@Override
	public void onBindViewHolder(RowHolder holder, int position) {
		Project project = projects.get(position);
		holder.title.setText(project.title);
		holder.itemView.setOnClickListener(view -> listener.onProjectSelected(project));
	}

	@Override
	public int getItemCount() {
		return projects.size();
	}
}

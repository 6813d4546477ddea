/*
 * Binds project groups by name onto rows that RowAdapter creates, and tapping a row passes its
 * group to listener. items and listener are read without null checks, so both must be set before
 * rows are bound.
 */
package projectgroups;

import adapters.RowAdapter;
import adapters.RowHolder;

import calrero.app.models.ProjectGroup;

import java.util.List;

public class ProjectGroupsAdapter extends RowAdapter {
	public List<ProjectGroup> items;
	public ProjectGroupClickListener listener;

	@Override
	public void onBindViewHolder(RowHolder holder, int position) {
		ProjectGroup group = items.get(position);
		holder.title.setText(group.name);
		holder.itemView.setOnClickListener(view -> listener.onProjectGroupClick(group));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}

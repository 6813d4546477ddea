/*
 * Delivers one LiveData value to the owner it was built with. kind decides how owner is cast, to a
 * fragment or a GoogleMap, and how the value is read. List kinds replace the adapter's data and
 * redraw it, while kind 5 reads a single Project. Kinds other than 0, 3, 4, 5 and 7 do nothing.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import calrero.app.database.entity.PylonEntity;
import calrero.app.models.Project;
import calrero.app.ui.SmartCity.Cases.CasesFragment;
import calrero.app.ui.SmartCity.Projects.Groups.ProjectsGroupsFragment;
import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;
import calrero.app.ui.SmartCity.Projects.ProjectsFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/** Hands a server answer to the screen that asked for it; kind picks the screen. */
public class CasesObserver implements Observer<Object> {
	public final Object owner;
	public final int kind;

	public CasesObserver(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onChanged(Object value) {
		// A list that failed to come (null) shows as an empty one.
		List list = value instanceof List ? (List) value : List.of();
		switch (kind) {
			case 0:
				((CasesFragment) owner).adapter.items = list;
				((CasesFragment) owner).adapter.notifyDataSetChanged();
				break;
			case 3:
				ProjectsFragment projects = (ProjectsFragment) owner;
				projects.adapter.projects = list;
				projects.adapter.notifyDataSetChanged();
				// Only the projects screen toggles its empty view: 0 projects shows it, and 3
				// projects hide it.
				projects.binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
				break;
			case 4:
				ProjectsGroupsFragment groups = (ProjectsGroupsFragment) owner;
				// The progress bar hides on any answer, including a failed one that arrives as an
				// empty list.
				groups.binding.progressBar.setVisibility(View.GONE);
				groups.adapter.items = list;
				groups.adapter.notifyDataSetChanged();
				break;
			case 5:
				ProjectFragment fragment = (ProjectFragment) owner;
				fragment.binding.progressBar.setVisibility(View.GONE);
				// A value that is not a Project, such as null, still hides the progress bar but
				// leaves the texts unchanged.
				if (value instanceof Project project) {
					fragment.binding.title.setText(project.title);
					fragment.binding.text.setText(project.text);
				}
				break;
			case 7:
				// Bike map: one marker per station, tagged with it.
				for (PylonEntity station : (List<PylonEntity>) list) {
					// Station coordinates arrive as strings; a malformed one throws
					// NumberFormatException and stops adding the remaining markers.
					LatLng position = new LatLng(Double.parseDouble(station.lat), Double.parseDouble(station.lng));
					((GoogleMap) owner).addMarker(new MarkerOptions().position(position).title(station.name)).tag = station;
				}
				break;
		}
	}
}

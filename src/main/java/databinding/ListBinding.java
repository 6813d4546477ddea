/*
 * The constructor inflates fragment_list and resolves the list, progress bar, empty view and back
 * button, so each subclass only chooses what parent to pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

/** Views of fragment_list, the layout that the list screens share; each screen's binding extends it. */
public class ListBinding {
	public final View root;
	public final RecyclerView recyclerView;
	public final ProgressBar progressBar;
	public final TextView emptyView;
	public final Button backButton;

	public ListBinding(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so a given parent only supplies layout params and the caller must
		// still add root to a parent.
		root = inflater.inflate(R.layout.fragment_list, parent, false);
		recyclerView = root.findViewById(R.id.recycler_view);
		progressBar = root.findViewById(R.id.progress_bar);
		emptyView = root.findViewById(R.id.empty_view);
		backButton = root.findViewById(R.id.back_button);
	}

	public View getRoot() {
		return root;
	}
}

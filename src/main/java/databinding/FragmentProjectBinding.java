/*
 * Inflates fragment_project in its private constructor and resolves the progress bar, the two text
 * views and the browser and share buttons. The progress bar and buttons are typed only as View,
 * which is enough for changing visibility and setting clicks; anything more needs a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import nSmart.R;

/** Views of fragment_project; title and text are its item_row's. */
public class FragmentProjectBinding {
	public final View root;
	public final View progressBar;
	public final TextView title;
	public final TextView text;
	public final View browserButton;
	public final View shareButton;

	private FragmentProjectBinding(LayoutInflater inflater) {
		root = inflater.inflate(R.layout.fragment_project, null);
		progressBar = root.findViewById(R.id.progress_bar);
		title = root.findViewById(R.id.title);
		text = root.findViewById(R.id.subtitle);
		browserButton = root.findViewById(R.id.browser_button);
		shareButton = root.findViewById(R.id.share_button);
	}

	public static FragmentProjectBinding inflate(LayoutInflater inflater) {
		return new FragmentProjectBinding(inflater);
	}
}

/*
 * Inflates fragment_notifications and resolves the topics container and the back and save buttons.
 * Unlike the other bindings, inflate takes a parent and an attach flag and passes both straight to
 * the inflater. This lets the root take layout params from a parent without being attached to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import nSmart.R;

public class FragmentNotificationsBinding {
	public final View rootView;
	public final LinearLayout topicsContainer;
	public final Button backButton;
	public final Button saveButton;

	private FragmentNotificationsBinding(View rootView) {
		this.rootView = rootView;
		topicsContainer = rootView.findViewById(R.id.topics_container);
		backButton = rootView.findViewById(R.id.back_button);
		saveButton = rootView.findViewById(R.id.save_button);
	}

	public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return new FragmentNotificationsBinding(inflater.inflate(R.layout.fragment_notifications, parent, attachToParent));
	}
}

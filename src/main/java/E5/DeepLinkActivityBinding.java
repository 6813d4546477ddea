package E5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import nSmart.R;

/** Views of deep_link_activity. */
public class DeepLinkActivityBinding {
	public final View root;
	public final Button button;
	
	DeepLinkActivityBinding(View root) {
		this.root = root;
		button = root.findViewById(R.id.button);
	}
	
	public static DeepLinkActivityBinding inflate(LayoutInflater inflater) {
		return new DeepLinkActivityBinding(inflater.inflate(R.layout.deep_link_activity, null));
	}
	
	public View getRoot() {
		return root;
	}
}

/*
 * Inflates deep_link_activity with no parent and casts its root to a Button, which getRoot
 * returns; the cast fails unless that layout's root view is a Button.
 */
package E5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import nSmart.R;

public class DeepLinkActivityBinding {
	public Button button;
	
	public static DeepLinkActivityBinding inflate(LayoutInflater inflater) {
		DeepLinkActivityBinding binding = new DeepLinkActivityBinding();
		binding.button = (Button) inflater.inflate(R.layout.deep_link_activity, null);
		return binding;
	}
	
	public View getRoot() {
		return button;
	}
}

/*
 * Inflates smart_articles_fragment into the given parent and looks up its title, subtitle and
 * close button views once; ContentObserver later fills title and text from an article and shows
 * the close button.
 */
package E5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import nSmart.R;

public class SmartArticlesFragmentBinding {
	public final View root;
	public final TextView title;
	public final TextView text;
	public final Button closeButton;

	public SmartArticlesFragmentBinding(View root) {
		this.root = root;
		title = root.findViewById(R.id.title);
		// The text field holds the layout's subtitle view; no view named text is looked up.
		text = root.findViewById(R.id.subtitle);
		closeButton = root.findViewById(R.id.close_button);
	}

	public static SmartArticlesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		return new SmartArticlesFragmentBinding(inflater.inflate(R.layout.smart_articles_fragment, parent, attach));
	}

	public View getRoot() {
		return root;
	}
}

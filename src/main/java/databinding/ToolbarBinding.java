/*
 * Finds the toolbar inside a layout that the enclosing binding has already inflated.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import nSmart.R;

public class ToolbarBinding {
	public final Toolbar root;

	ToolbarBinding(View parent) {
		root = parent.findViewById(R.id.toolbar);
	}
}

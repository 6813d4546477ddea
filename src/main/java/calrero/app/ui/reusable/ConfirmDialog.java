/*
 * Routes all of CustomDialog's buttons to one listener, and setOptions only forwards which buttons
 * are shown.
 */
package calrero.app.ui.reusable;

import android.content.Context;

/** A CustomDialog whose buttons report to one OnActionListener: positive and OK as primary. */
public class ConfirmDialog extends CustomDialog {

	public interface OnActionListener {
		void onPrimaryClick();

		void onSecondaryClick();
	}

	public ConfirmDialog(Context context) {
		super(context);
	}

	public void setOptions(boolean positive, boolean negative, boolean ok) {
		setButtonsVisibility(positive, negative, ok);
	}

	public void setOnActionListener(OnActionListener listener) {
		// These listeners replace any set earlier through CustomDialog's setPositiveButton,
		// setNegativeButton or setOkButtonListener, and the reverse holds too.
		positiveButton.setOnClickListener(view -> listener.onPrimaryClick());
		okButton.setOnClickListener(view -> listener.onPrimaryClick());
		negativeButton.setOnClickListener(view -> listener.onSecondaryClick());
	}
}

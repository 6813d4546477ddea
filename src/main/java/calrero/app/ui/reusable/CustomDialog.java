/*
 * Builds a title-less dialog from custom_dialog and keeps its views as public fields, so callers
 * can change text, visibility and click listeners either directly or through the setters. A button
 * click runs only the listener set on it; nothing here dismisses the dialog, so each listener has
 * to close it when needed.
 */
package calrero.app.ui.reusable;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import nSmart.R;

/** A dialog with a title, a message and up to three buttons: positive, negative and OK. */
public class CustomDialog extends Dialog {
	public final TextView titleView;
	public final TextView messageView;
	public final Button positiveButton;
	public final Button negativeButton;
	public final Button okButton;

	public CustomDialog(Context context) {
		super(context);
		// This must come before setContentView, because Android throws if a window feature is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		titleView = findViewById(R.id.dialog_title);
		messageView = findViewById(R.id.dialog_message);
		positiveButton = findViewById(R.id.dialog_positive);
		negativeButton = findViewById(R.id.dialog_negative);
		okButton = findViewById(R.id.dialog_ok);
	}

	/**
	 * Overridden so the title goes into the layout's own title view, since the window title bar is
	 * turned off.
	 */
	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setMessage(CharSequence message) {
		messageView.setText(message);
	}

	/**
	 * GONE rather than INVISIBLE, so hidden buttons take no layout space.
	 */
	public void setButtonsVisibility(boolean positive, boolean negative, boolean ok) {
		positiveButton.setVisibility(positive ? View.VISIBLE : View.GONE);
		negativeButton.setVisibility(negative ? View.VISIBLE : View.GONE);
		okButton.setVisibility(ok ? View.VISIBLE : View.GONE);
	}

	public void setPositiveButton(String text, View.OnClickListener listener) {
		positiveButton.setText(text);
		positiveButton.setOnClickListener(listener);
	}

	public void setNegativeButton(String text, View.OnClickListener listener) {
		negativeButton.setText(text);
		negativeButton.setOnClickListener(listener);
	}

	public void setOkButtonListener(View.OnClickListener listener) {
		okButton.setOnClickListener(listener);
	}
}

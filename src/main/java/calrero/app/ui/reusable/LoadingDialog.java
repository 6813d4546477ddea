/*
 * Shows loading_layout; a touch outside won't close it, but the back key still cancels it.
 */
package calrero.app.ui.reusable;

import android.app.Dialog;
import android.content.Context;

import nSmart.R;

public class LoadingDialog extends Dialog {
	public LoadingDialog(Context context) {
		super(context);
		setContentView(R.layout.loading_layout);
		setCanceledOnTouchOutside(false);
	}
}

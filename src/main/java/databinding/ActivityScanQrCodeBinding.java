/*
 * Inflates activity_scan_qr_code, whose root must itself be a CodeScannerView or the cast fails;
 * rootView and scannerView are the same view.
 */
package databinding;

import android.view.LayoutInflater;

import com.budiyev.android.codescanner.CodeScannerView;

import nSmart.R;

public class ActivityScanQrCodeBinding {
	public final CodeScannerView rootView;
	public final CodeScannerView scannerView;

	private ActivityScanQrCodeBinding(CodeScannerView rootView) {
		this.rootView = rootView;
		scannerView = rootView;
	}

	public static ActivityScanQrCodeBinding inflate(LayoutInflater inflater) {
		return new ActivityScanQrCodeBinding((CodeScannerView) inflater.inflate(R.layout.activity_scan_qr_code, null, false));
	}
}

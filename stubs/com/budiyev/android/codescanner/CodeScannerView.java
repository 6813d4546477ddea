// Stand-in for a code scanner library's view (not served): the surface that shows the camera preview.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CodeScannerView extends SurfaceView {
	public CodeScannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

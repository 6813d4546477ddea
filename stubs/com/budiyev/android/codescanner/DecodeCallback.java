// Stand-in for a code scanner library's result callback (not served).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
	void onDecoded(Result result);
}

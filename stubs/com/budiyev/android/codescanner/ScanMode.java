// Stand-in for a code scanner library's scan modes (not served).
package com.budiyev.android.codescanner;

public enum ScanMode {
	CONTINUOUS
}

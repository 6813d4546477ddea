// Stand-in for the Google Maps SDK.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
	void onLowMemory();
}

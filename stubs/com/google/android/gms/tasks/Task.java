// Stand-in for Google Play services' Task, as the Firebase Cloud Messaging stand-in returns it: already complete.
package com.google.android.gms.tasks;

public class Task<T> {
	public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
		listener.onComplete(this);
		return this;
	}
}

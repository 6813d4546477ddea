// Stand-in for Firebase Cloud Messaging (a push server): keeps the topics this device is subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
	public final Set<String> topics = new HashSet<>();

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	public Task<Void> subscribeToTopic(String topic) {
		topics.add(topic);
		return new Task<>();
	}

	public Task<Void> unsubscribeFromTopic(String topic) {
		topics.remove(topic);
		return new Task<>();
	}
}

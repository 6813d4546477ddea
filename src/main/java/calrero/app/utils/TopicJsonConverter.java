/*
 * Converts saved topic groups to and from JSON with Gson; the TypeToken keeps the list's element
 * type when reading.
 */
package calrero.app.utils;

import calrero.app.models.LoginTopicGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TopicJsonConverter {
	/** "" (nothing saved) reads as an empty list. */
	public static List<LoginTopicGroup> fromJson(String json) {
		List<LoginTopicGroup> topics = new Gson().fromJson(json, new TypeToken<List<LoginTopicGroup>>() {}.getType());
		// Gson also returns null for null input, which likewise becomes an empty list.
		return topics == null ? new ArrayList<>() : topics;
	}

	public static String toJson(List<LoginTopicGroup> topics) {
		return new Gson().toJson(topics);
	}
}

/*
 * Builds the notification topic checkboxes when the topic list arrives. Each topic is marked
 * selected if its topic string is in subscribed, appended to topicsList and shown as a checkbox in
 * the fragment's topicsContainer. Ticking a box writes straight back to that topic's selected
 * flag, so topicsList holds the user's current choices.
 */
package calrero.app.ui.settings;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import calrero.app.models.LoginTopicGroup;
import calrero.app.models.NotificationTopicModel;

import java.util.ArrayList;
import java.util.List;

public class TopicsObserver implements Observer<List<NotificationTopicModel>> {
	public final NotificationsFragment fragment;
	public final ArrayList<NotificationTopicModel> topicsList;
	public final String language;
	public final List<String> subscribed;

	public TopicsObserver(NotificationsFragment fragment, ArrayList<NotificationTopicModel> topicsList, String language, List<LoginTopicGroup> saved, List<String> subscribed) {
		this.fragment = fragment;
		this.topicsList = topicsList;
		this.language = language;
		this.subscribed = subscribed;
	}

	@Override
	public void onChanged(List<NotificationTopicModel> topics) {
		if (topics == null) return;
		for (NotificationTopicModel topic : topics) {
			topic.selected = subscribed.contains(topic.getTopic());
			topicsList.add(topic);
			CheckBox box = new CheckBox(fragment.requireContext());
			// Only a language of exactly "en" shows name_en; any other value shows the default
			// name.
			box.setText(language.equals("en") ? topic.name_en : topic.name);
			box.setChecked(topic.isSelected());
			box.setOnCheckedChangeListener((view, checked) -> topic.selected = checked);
			fragment.binding.topicsContainer.addView(box);
		}
	}
}

/*
 * A notification topic from the server, with id, topic, name, name_en and whether it is selected.
 */
package calrero.app.models;

public class NotificationTopicModel {
	public int id;
	public String topic;
	public String name;
	public String name_en;
	public boolean selected;

	public int getId() {
		return id;
	}

	public String getTopic() {
		return topic;
	}

	public boolean isSelected() {
		return selected;
	}
}

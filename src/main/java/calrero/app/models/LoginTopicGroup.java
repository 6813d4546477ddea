/*
 * A topic subscription holding a numeric id, the topic_furl value and whether the user is
 * subscribed, all given to the constructor.
 */
package calrero.app.models;

public class LoginTopicGroup {
	public int id;
	public String topic_furl;
	public boolean subscribed;

	public LoginTopicGroup(int id, String topic_furl, boolean subscribed) {
		this.id = id;
		this.topic_furl = topic_furl;
		this.subscribed = subscribed;
	}

	public boolean isSubscribed() {
		return subscribed;
	}

	public String getTopic_furl() {
		return topic_furl;
	}
}

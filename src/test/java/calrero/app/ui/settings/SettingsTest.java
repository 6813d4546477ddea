/*
 * Checks the notification topics screen, whose checkboxes come from the backend, and the terms
 * screen. Saving stores each topic with its subscribed flag as JSON and leaves the messaging
 * client subscribed only to the checked ones, so a topic subscribed beforehand is dropped.
 * Reopening the screen shows the saved choices. The terms activity loads the HTML from its intent
 * and finishes on back.
 */
package calrero.app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;

import calrero.app.Backend;
import calrero.app.ui.Screens;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Set;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void topicsAreSavedSubscribedAndShownChecked() {
		// Subscribed beforehand so the test can see saving drop a topic left unchecked.
		FirebaseMessaging.getInstance().subscribeToTopic("events");
		NotificationsFragment topics = openTopics(); // nothing saved yet
		CheckBox traffic = (CheckBox) topics.binding.topicsContainer.getChildAt(0);
		assertEquals("Traffic", traffic.getText().toString());
		assertFalse(traffic.isChecked());
		traffic.performClick();
		topics.binding.saveButton.performClick();
		assertEquals("[{\"id\":1,\"topic_furl\":\"traffic\",\"subscribed\":true},{\"id\":2,\"topic_furl\":\"events\",\"subscribed\":false}]",
				topics.preferences.getString("TOPICS"));
		assertEquals(Set.of("traffic"), FirebaseMessaging.getInstance().topics);
		topics.binding.backButton.performClick();
		// Waits until the back press has removed the fragment before opening it again.
		Backend.await(() -> !topics.isAdded());
		LinearLayout boxes = openTopics().binding.topicsContainer;
		assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
		assertFalse(((CheckBox) boxes.getChildAt(1)).isChecked());
	}

	@Test
	public void termsShowTheGivenHtmlAndBackFinishes() {
		TermsActivityNS activity = Robolectric.buildActivity(TermsActivityNS.class, new Intent().putExtra("terms_html", "<p>Terms</p>")).setup().get();
		assertEquals("<p>Terms</p>", shadowOf(activity.<WebView>findViewById(R.id.terms_web_view)).getLastLoadData().data);
		activity.findViewById(R.id.terms_back).performClick();
		assertTrue(activity.isFinishing());
	}

	private static NotificationsFragment openTopics() {
		NotificationsFragment topics = new Screens().open(R.id.notificationsFragment);
		// The two topic checkboxes appear only once the backend answers.
		Backend.await(() -> topics.binding.topicsContainer.getChildCount() == 2);
		return topics;
	}
}

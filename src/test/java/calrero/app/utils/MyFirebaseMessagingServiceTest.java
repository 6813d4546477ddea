/*
 * Feeds data-only push messages to the messaging service and checks the shown notification, the
 * news screen its tap opens, and the storing of a new token.
 */
package calrero.app.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;

import calrero.app.Backend;
import calrero.app.helper.LocaleHelper;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.news.NewsDetailsActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
	final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
	final PreferencesRepository preferences = new PreferencesRepository(service);

	/** The notification's texts and the title of the screen its tap opens. */
	String deliver(String language, Map<String, String> data) {
		// The saved language picks which title_ and body_ keys the notification shows.
		preferences.saveString(LocaleHelper.LANGUAGE, language);
		service.onMessageReceived(new RemoteMessage(data));
		Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
		assertEquals("my_channel_id_01", notification.getChannelId());
		NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
		// The title fills in asynchronously, so wait until it is non-empty.
		Backend.await(() -> news.row.title.length() > 0);
		return shadowOf(notification).getContentTitle() + ": " + shadowOf(notification).getContentText() + " > " + news.row.title.getText();
	}

	@Test
	public void messagesShowPlainTextInTheLanguageAndOpenTheNewsOrAlert() {
		Backend.start();
		// A message with an empty data map posts nothing.
		service.onMessageReceived(new RemoteMessage(Map.of()));
		assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
		// The Serbian keys are used, the HTML tags of the body are stripped to plain text, and id
		// n1 opens a news item titled Nova linija.
		assertEquals("Vest: Linija 7 > Nova linija", deliver("sr", Map.of("id", "n1", "title_sr", "Vest", "body_sr", "<b>Linija</b> 7", "title_en", "News")));
		// With type gtfs_alerts, id a1 opens as an alert, and the English keys are chosen even
		// though Serbian ones are present.
		assertEquals("Alert: Road closed > Main street closed", deliver("en", Map.of("id", "a1", "type", "gtfs_alerts",
				"title_sr", "Upozorenje", "body_sr", "Zatvoreno", "title_en", "Alert", "body_en", "Road closed")));
		service.onNewToken("token-1");
		assertEquals("token-1", preferences.getString("FIREBASE_TOKEN"));
	}
}

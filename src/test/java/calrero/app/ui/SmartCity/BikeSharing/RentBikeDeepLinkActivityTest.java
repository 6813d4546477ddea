/*
 * Starts the deep-link rent activity from a bike link against the local backend. With a signed-in
 * user, a known bike is rented and then appears in the ride history, whose up navigation finishes
 * it. A missing link, an empty id or an unknown bike finishes the activity and starts the splash
 * screen.
 */
package calrero.app.ui.SmartCity.BikeSharing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import calrero.app.Backend;
import calrero.app.ui.Screens;
import calrero.app.ui.SplashActivity;
import calrero.app.ui.account.transactions_history.bike_rides_history.BikeRentHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RentBikeDeepLinkActivityTest {
	private RentBikeDeepLinkActivity open(String link) {
		Backend.start();
		// A null link gives an intent with no data; otherwise the id is appended to the bike path,
		// so an empty id leaves the path ending in a slash.
		Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse("https://smartcity.example/bike/" + link));
		return Robolectric.buildActivity(RentBikeDeepLinkActivity.class, intent).setup().get();
	}

	@Test
	public void rentsTheLinkedBikeAndListsItInTheHistory() {
		// Committed before the activity starts, so the activity starts with a signed-in user.
		Screens.preferences().putInt("USER_ID", 7).commit();
		RentBikeDeepLinkActivity activity = open("101");
		// The first message dialog is dismissed before the button is pressed, so the showing
		// checked after the click is a new one.
		Backend.await(() -> activity.messageDialog.isShowing());
		activity.messageDialog.dismiss();
		activity.binding.button.performClick();
		assertTrue(activity.messageDialog.isShowing());
		activity.messageDialog.okButton.performClick();
		// The history activity is started only after the backend answers, so the test waits for
		// the started intent.
		Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		BikeRentHistoryActivity history = Robolectric.buildActivity(BikeRentHistoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		Backend.await(() -> history.adapter.getItemCount() == 1);
		assertEquals("101", history.adapter.getCurrentList().get(0).bikeId);
		assertFalse(history.dialog.isShowing());
		history.onSupportNavigateUp();
		assertTrue(history.isFinishing());
	}

	@Test
	public void noDataAnEmptyIdOrAnUnknownBikeGoToTheStart() {
		// Each link opens a fresh activity and must end at the splash screen.
		for (String link : new String[]{null, "", "999"}) {
			RentBikeDeepLinkActivity activity = open(link);
			Backend.await(activity::isFinishing);
			assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}

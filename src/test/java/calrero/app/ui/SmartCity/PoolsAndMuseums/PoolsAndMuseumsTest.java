/*
 * Leads the pools-and-museums list into an article screen and its close dialog. In email mode the
 * checkbox copies the stored email into the notification email and clears it on a second click,
 * and the activity result dismisses the dialog and drops the article. In sms mode, with an unknown
 * object id, the close button and the checkbox are hidden and no article loads.
 */
package calrero.app.ui.SmartCity.PoolsAndMuseums;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import calrero.app.Backend;
import calrero.app.ui.Screens;
import nSmart.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsAndMuseumsTest {
	@Test
	public void tappingAPoolOpensItsArticleWhoseCloseDialogStoresTheEmail() {
		Screens.preferences().putString("EMAIL", "ana@example.com").commit();
		Screens screens = new Screens();
		ViewGroup list = screens.<PoolsAndMuseumsFragment>open(R.id.poolsAndMuseumsFragment).binding.recyclerView;
		Backend.await(() -> list.getChildCount() == 2);
		list.getChildAt(1).performClick();
		SmartArticlesFragment screen = screens.shown();
		// The article text comes from the backend, so the test waits for it before opening the
		// close dialog.
		Backend.await(() -> "Closed on Mondays.".contentEquals(screen.binding.text.getText()));
		screen.binding.closeButton.performClick();
		assertEquals("City museum", screen.titleView.getText().toString());
		View box = screen.closeDialog.findViewById(R.id.sms_email_check_box);
		box.performClick();
		assertEquals("ana@example.com", screen.preferences.getPaymentSettings().notificationEmail);
		box.performClick();
		assertEquals("", screen.preferences.getPaymentSettings().notificationEmail);
		screen.onActivityResult(333, Activity.RESULT_OK, null);
		assertFalse(screen.closeDialog.isShowing() || screen.article != null);
		screen.binding.closeButton.performClick();
		screen.closeDialog.findViewById(R.id.primary_button).performClick();
		assertFalse(screen.closeDialog.isShowing());
	}

	@Test
	public void otherModesHideTheEmailBoxAndAnUnknownIdShowsNoArticle() throws InterruptedException {
		Screens.preferences().putString("SETTINGS_MODE", "sms").commit();
		Screens screens = new Screens();
		Bundle arguments = new Bundle();
		arguments.putString("smart_object_id", "nope");
		screens.activity.navController.navigate(R.id.smartArticlesFragment, arguments);
		SmartArticlesFragment screen = screens.shown();
		// Nothing visible marks this answer's arrival, so the test waits a fixed second and then
		// idles the looper again to deliver it.
		Thread.sleep(1000);
		screens.shown();
		assertNull(screen.article);
		assertEquals(View.GONE, screen.binding.closeButton.getVisibility());
		assertEquals(View.GONE, screen.closeDialog.findViewById(R.id.sms_email_check_box).getVisibility());
	}
}

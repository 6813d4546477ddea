package calrero.app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.CheckBox;

import calrero.app.Backend;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.SplashActivity;

import com.google.android.material.navigation.NavigationView;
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
        FirebaseMessaging.getInstance().subscribeToTopic("events");
        ViewGroup boxes = openTopics(); // nothing saved yet
        CheckBox traffic = (CheckBox) boxes.getChildAt(0);
        assertEquals("Traffic", traffic.getText().toString());
        assertFalse(traffic.isChecked());
        traffic.performClick();
        View screen = (View) boxes.getParent();
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("[{\"id\":1,\"topic_furl\":\"traffic\",\"subscribed\":true},{\"id\":2,\"topic_furl\":\"events\",\"subscribed\":false}]",
                new PreferencesRepository(screen.getContext()).getString("TOPICS"));
        assertEquals(Set.of("traffic"), FirebaseMessaging.getInstance().topics);
        screen.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isAttachedToWindow());
        boxes = openTopics();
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

    private static ViewGroup openTopics() {
        Backend.start();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.notificationsFragment, 0);
        Backend.await(() -> activity.findViewById(R.id.topics_container) != null && activity.<ViewGroup>findViewById(R.id.topics_container).getChildCount() == 2);
        return activity.findViewById(R.id.topics_container);
    }
}

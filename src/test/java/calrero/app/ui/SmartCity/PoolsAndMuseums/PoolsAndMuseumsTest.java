package calrero.app.ui.SmartCity.PoolsAndMuseums;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import calrero.app.Backend;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import nSmart.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsAndMuseumsTest {
    private SplashActivity activity;
    private PreferencesRepository preferences;

    @Before
    public void start() {
        Backend.start();
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        preferences = new PreferencesRepository(activity);
    }

    private Fragment shown() {
        Backend.await(() -> true);
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SmartArticlesFragment open(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("smart_object_id", id);
        activity.navController.navigate(R.id.smartArticlesFragment, arguments);
        return (SmartArticlesFragment) shown();
    }

    @Test
    public void tappingAPoolOpensItsArticle() {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.poolsAndMuseumsFragment, 0);
        ViewGroup list = ((PoolsAndMuseumsFragment) shown()).binding.recyclerView;
        Backend.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        SmartArticlesFragment article = (SmartArticlesFragment) shown();
        Backend.await(() -> "Closed on Mondays.".contentEquals(article.binding.text.getText()));
    }

    @Test
    public void closeDialogStoresTheEmailAndClosesWithTheArticle() {
        preferences.saveString("EMAIL", "ana@example.com");
        SmartArticlesFragment screen = open("p1");
        Backend.await(() -> screen.article != null);
        screen.binding.closeButton.performClick();
        assertEquals("City pool", screen.titleView.getText().toString());
        View box = screen.closeDialog.findViewById(R.id.sms_email_check_box);
        box.performClick();
        assertEquals("ana@example.com", preferences.getPaymentSettings().notificationEmail);
        box.performClick();
        assertEquals("", preferences.getPaymentSettings().notificationEmail);
        screen.onActivityResult(333, Activity.RESULT_OK, null);
        assertFalse(screen.closeDialog.isShowing() || screen.article != null);
        screen.binding.closeButton.performClick();
        screen.closeDialog.findViewById(R.id.primary_button).performClick();
        assertFalse(screen.closeDialog.isShowing());
    }

    @Test
    public void otherModesHideTheEmailBoxAndAnUnknownIdShowsNoArticle() {
        preferences.saveString("SETTINGS_MODE", "sms");
        SmartArticlesFragment screen = open("nope");
        long end = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > end);
        assertNull(screen.article);
        assertEquals(View.GONE, screen.binding.closeButton.getVisibility());
        assertEquals(View.GONE, screen.closeDialog.findViewById(R.id.sms_email_check_box).getVisibility());
    }
}

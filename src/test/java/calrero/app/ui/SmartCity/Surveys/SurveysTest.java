package calrero.app.ui.SmartCity.Surveys;

import static android.app.Activity.RESULT_OK;
import static calrero.app.Backend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.Backend;
import calrero.app.ui.SplashActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {
    /** The app started for the user, once it shows the screen of the drawer item. */
    public static <T extends Fragment> T open(int userId, int item, Class<T> type) {
        Backend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("smart_city", 0).edit().putInt("USER_ID", userId).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((NavigationView) splash.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shown(splash, type);
    }

    static <T extends Fragment> T shown(SplashActivity splash, Class<T> type) {
        Fragment[] top = new Fragment[1];
        await(() -> type.isInstance(top[0] = splash.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment()));
        return type.cast(top[0]);
    }

    /** Clicks the row (or, in a RadioGroup of the first row, the answer) once the list shows it. */
    public static void click(RecyclerView list, int row, int answer) {
        await(() -> list.getChildCount() > row && !list.hasPendingAdapterUpdates());
        View view = list.getChildAt(row);
        (answer < 0 ? view : ((RadioGroup) view.findViewById(R.id.answers)).getChildAt(answer)).performClick();
    }

    @Test
    public void listOpensAnUnansweredSurveyToFillAndReloadsAfterIt() {
        SurveysFragment list = open(11, R.id.surveysFragment, SurveysFragment.class);
        click(list.binding.recyclerView, 0, -1);
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        assertEquals("City parks", a.getSupportActionBar().getTitle());
        click(a.binding.questionsView, 0, 0);
        a.binding.submitButton.performClick();
        assertTrue(a.dialog.isShowing());
        await(a.confirmDialog::isShowing);
        a.confirmDialog.positiveButton.performClick();
        assertEquals("How often do you visit a park?\nWeekly: 1\nRarely: 0\n\nOpen parks at night?\nYes: 0\nNo: 0", a.secondDialog.messageView.getText().toString());
        a.secondDialog.okButton.performClick();
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        shadowOf(list.requireActivity()).receiveResult(intent, RESULT_OK, null);
        assertEquals(View.VISIBLE, list.binding.progressBar.getVisibility());
        await(() -> list.adapter.items.get(0).getAnswered());
        click(list.binding.recyclerView, 0, -1);
        assertEquals(list.getString(R.string.survey_already_filled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list.requireActivity()).getNextStartedActivity());

        a = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void surveyPagesPostOnSubmitOnlyAndGoBack() {
        SurveysFragment list = open(13, R.id.surveysFragment, SurveysFragment.class);
        await(() -> list.adapter.getItemCount() == 2);
        for (int button : new int[] {R.id.cancel_button, R.id.submit_button}) {
            ((SplashActivity) list.requireActivity()).navController.navigate(R.id.surveyFragment, SurveyFragment.newInstance("s2").getArguments());
            SurveyFragment pages = shown((SplashActivity) list.requireActivity(), SurveyFragment.class);
            click((RecyclerView) pages.binding.questionsView.getChildAt(0), 0, 1);
            Object before = list.adapter.items;
            pages.binding.root.findViewById(button).performClick();
            await(() -> list.adapter.items != before);
            assertEquals(button == R.id.submit_button, list.adapter.items.get(1).getAnswered());
        }
    }
}

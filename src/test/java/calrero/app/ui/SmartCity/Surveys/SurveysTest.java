/*
 * Fills surveys by two routes against the local backend: the SurveyActivity started from the list,
 * and the in-app SurveyFragment pages. The activity route answers, submits, confirms and checks
 * the counts and RESULT_OK. It then checks that the reloaded list refuses a survey already filled.
 * The fragment route checks that only submit marks a survey answered and that no lifecycle
 * observers are left behind.
 */
package calrero.app.ui.SmartCity.Surveys;

import static android.app.Activity.RESULT_OK;
import static calrero.app.Backend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {
	/** Clicks the row (or, in its RadioGroup, the answer) once the list shows it. */
	public static void click(RecyclerView list, int row, int answer) {
		// Also waiting out pending adapter updates keeps the click from landing on a row that is
		// about to be rebound.
		await(() -> list.getChildCount() > row && !list.hasPendingAdapterUpdates());
		View view = list.getChildAt(row);
		(answer < 0 ? view : ((RadioGroup) view.findViewById(R.id.answers)).getChildAt(answer)).performClick();
	}

	@Test
	public void listOpensAnUnansweredSurveyToFillAndReloadsAfterIt() {
		Screens.preferences().putInt("USER_ID", 11).commit();
		SurveysFragment list = new Screens().open(R.id.surveysFragment);
		click(list.binding.recyclerView, 0, -1);
		Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
		SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
		assertEquals("City parks", a.getSupportActionBar().getTitle());
		// The questions view's first child holds the questions list; answer 0 is the first option
		// of the first question.
		click((RecyclerView) a.binding.questionsView.getChildAt(0), 0, 0);
		a.binding.submitButton.performClick();
		assertTrue(a.dialog.isShowing());
		await(a.confirmDialog::isShowing);
		a.confirmDialog.positiveButton.performClick();
		// Each question is followed by its answer counts, with a blank line between questions; the
		// single Weekly vote is this one.
		assertEquals("How often do you visit a park?\nWeekly: 1\nRarely: 0\n\nOpen parks at night?\nYes: 0\nNo: 0", a.resultDialog.messageView.getText().toString());
		a.resultDialog.okButton.performClick();
		assertEquals(RESULT_OK, shadowOf(a).getResultCode());
		// Handing RESULT_OK back to the list must start a reload, seen through its progress bar.
		shadowOf(list.requireActivity()).receiveResult(intent, RESULT_OK, null);
		assertEquals(View.VISIBLE, list.binding.progressBar.getVisibility());
		await(() -> list.adapter.items.get(0).getAnswered());
		click(list.binding.recyclerView, 0, -1);
		assertEquals(list.getString(R.string.survey_already_filled), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list.requireActivity()).getNextStartedActivity());

		// A second activity built from the same intent checks that the home item finishes it.
		a = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
		shadowOf(a).clickMenuItem(android.R.id.home);
		assertTrue(a.isFinishing());
	}

	@Test
	public void surveyPagesPostOnSubmitOnlyAndGoBack() {
		Screens.preferences().putInt("USER_ID", 13).commit();
		Screens screens = new Screens();
		SurveysFragment list = screens.open(R.id.surveysFragment);
		await(() -> list.adapter.getItemCount() == 2);
		LifecycleRegistry lifecycle = (LifecycleRegistry) screens.activity.getLifecycle();
		// Taken before any survey page opens, so an observer that a page adds and never removes
		// shows up as a difference.
		int observers = lifecycle.getObserverCount();
		for (int button : new int[] {R.id.cancel_button, R.id.submit_button}) {
			screens.activity.navController.navigate(R.id.surveyFragment, SurveyFragment.newInstance("s2").getArguments());
			SurveyFragment pages = screens.shown();
			click((RecyclerView) pages.binding.questionsView.getChildAt(0), 0, 1);
			// Keeping the old items reference lets the wait spot the reload by the list being
			// replaced.
			Object before = list.adapter.items;
			pages.binding.root.findViewById(button).performClick();
			await(() -> list.adapter.items != before);
			// Cancel must leave the second survey unanswered, and submit must mark it answered.
			assertEquals(button == R.id.submit_button, list.adapter.items.get(1).getAnswered());
			assertEquals(observers, lifecycle.getObserverCount());
		}
	}
}

/*
 * Takes a vote from the voting list through VotingActivity and back. The activity is recreated and
 * must keep its voting id, and the vote button does nothing until an answer is checked. The
 * confirm dialog leads to the counts, and the reloaded list then refuses a second vote. Leaving
 * the screen must drop the list's observers.
 */
package calrero.app.ui.SmartCity.Voting;

import static android.app.Activity.RESULT_OK;
import static calrero.app.Backend.await;
import static calrero.app.ui.SmartCity.Surveys.SurveysTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import calrero.app.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class VotingTest {
	@Test
	public void listOpensAnOpenVotingToVoteInAndReloadsAfterIt() {
		Screens.preferences().putInt("USER_ID", 21).commit();
		Screens screens = new Screens();
		VotingFragment list = screens.open(R.id.votingFragment);
		click(list.binding.recyclerView, 1, -1);
		Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
		// recreate() rebuilds the activity as a configuration change does, so the voting id must
		// still be v2 afterwards.
		VotingActivity a = Robolectric.buildActivity(VotingActivity.class, intent).setup().recreate().get();
		assertEquals("v2", a.votingId);
		await(() -> a.binding.answersGroup.getChildCount() == 2);
		assertEquals(View.GONE, a.binding.progressBar.getVisibility());
		// With no answer checked, the press must post nothing, show no dialog and leave the button
		// disabled.
		a.binding.voteButton.performClick();
		assertFalse(a.binding.voteButton.isEnabled() || a.dialog.isShowing());
		a.binding.answersGroup.getChildAt(1).performClick();
		a.binding.voteButton.performClick();
		assertTrue(a.dialog.isShowing());
		await(a.confirmDialog::isShowing);
		a.confirmDialog.positiveButton.performClick();
		// The 1 under the second answer is the vote just cast.
		assertEquals("Bike lane street?\nMain street: 0\nStation road: 1", a.resultDialog.messageView.getText().toString());
		a.resultDialog.okButton.performClick();
		assertEquals(RESULT_OK, shadowOf(a).getResultCode());
		shadowOf(list.requireActivity()).receiveResult(intent, RESULT_OK, null);
		assertEquals(View.VISIBLE, list.binding.progressBar.getVisibility());
		await(() -> list.adapter.items.get(1).getAnswered());
		click(list.binding.recyclerView, 1, -1);
		assertEquals(list.getString(R.string.already_voted), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list.requireActivity()).getNextStartedActivity());
		screens.open(R.id.casesFragment);
		assertFalse(list.viewModel.votings.hasObservers());
	}
}

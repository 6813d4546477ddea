/*
 * Handles SurveyFragment's submit and cancel buttons. Cancel goes straight back through the
 * activity's back dispatcher. Submit posts the adapter's chosen answers and goes back once the
 * post's LiveData delivers any value, even null. That observer is tied to the view's lifecycle, so
 * a destroyed view gets no callback.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import calrero.app.models.Survey;

import java.util.ArrayList;

/** 0: submit, then back; 1: cancel, back. */
public class SurveyFragmentClickListener implements View.OnClickListener {
	private final SurveyFragment fragment;
	private final int kind;

	public SurveyFragmentClickListener(SurveyFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		OnBackPressedDispatcher back = fragment.requireActivity().getOnBackPressedDispatcher();
		QuestionsAdapter adapter = (QuestionsAdapter) fragment.binding.questionsView.getAdapter();
		if (kind == 1) {
			back.onBackPressed();
		} else if (adapter != null) {
			fragment.viewModel.repository
					.postAnswers("surveys", fragment.surveyId, String.valueOf(fragment.viewModel.preferences.getUserId()), new ArrayList<>(adapter.chosen.values()), Survey.class)
					.observe(fragment.getViewLifecycleOwner(), survey -> back.onBackPressed());
		}
	}
}

/*
 * Reloads the surveys when the launched survey screen ends with RESULT_OK, which
 * SurveyClickListener sets when it finishes the activity. Any other result, such as leaving with
 * back (RESULT_CANCELED), keeps the list as it was.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import calrero.app.viewmodel.SurveyViewModel;

public class SurveysResultCallback implements ActivityResultCallback<ActivityResult> {
	private final SurveyViewModel viewModel;

	public SurveysResultCallback(SurveysFragment fragment) {
		this(fragment.viewModel);
	}

	public SurveysResultCallback(SurveyViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) viewModel.reload();
	}
}

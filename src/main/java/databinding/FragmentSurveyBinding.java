/*
 * Inflates fragment_survey with no parent and resolves the question pager and the submit and
 * cancel buttons once; the pager stays empty until an adapter is set on it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import nSmart.R;

public class FragmentSurveyBinding {
	public final View root;
	public final ViewPager2 questionsView;
	public final Button submitButton;
	public final Button cancelButton;

	private FragmentSurveyBinding(View root) {
		this.root = root;
		questionsView = root.findViewById(R.id.questions_view);
		submitButton = root.findViewById(R.id.submit_button);
		cancelButton = root.findViewById(R.id.cancel_button);
	}

	public static FragmentSurveyBinding inflate(LayoutInflater inflater) {
		return new FragmentSurveyBinding(inflater.inflate(R.layout.fragment_survey, null));
	}
}

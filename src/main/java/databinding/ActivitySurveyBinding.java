/*
 * Inflates activity_survey and looks up its toolbar, question pager and submit button once, so
 * screens read fields instead of calling findViewById. An id missing from the layout leaves its
 * field null rather than failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import nSmart.R;

public class ActivitySurveyBinding {
	public final View root;
	public final ToolbarBinding toolbar;
	public final ViewPager2 questionsView;
	public final Button submitButton;

	private ActivitySurveyBinding(View root) {
		this.root = root;
		toolbar = new ToolbarBinding(root);
		questionsView = root.findViewById(R.id.questions_view);
		submitButton = root.findViewById(R.id.submit_button);
	}

	public static ActivitySurveyBinding inflate(LayoutInflater inflater) {
		return new ActivitySurveyBinding(inflater.inflate(R.layout.activity_survey, null));
	}
}

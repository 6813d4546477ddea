/*
 * Shows each question as a page of radio buttons, one per answer, and records each choice in
 * chosen under its question id. Pages are recycled, so onBindViewHolder rebuilds the buttons and
 * then restores the recorded choice, which keeps a choice when the user pages away and back. show
 * is static and works on any view with title and answers ids.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.Survey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nSmart.R;

/** A survey's questions as the pages of SurveyActivity's and SurveyFragment's ViewPager2. */
public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final List<Survey.Question> questions;
	/** The chosen answer's id by question id. */
	public final Map<String, String> chosen = new HashMap<>();

	public QuestionsAdapter(List<Survey.Question> questions) {
		this.questions = questions;
	}

	/** Radio buttons tagged with the answers' ids. */
	public static RadioGroup show(View view, Survey.Question question) {
		((TextView) view.findViewById(R.id.title)).setText(question.title);
		RadioGroup group = view.findViewById(R.id.answers);
		// Clearing first keeps a recycled page from showing the previous question's buttons.
		group.removeAllViews();
		for (Survey.Answer answer : question.answers) {
			// RadioGroup gives each added button a generated id, and group.check later relies on
			// that id.
			RadioButton button = new RadioButton(view.getContext());
			button.setText(answer.title);
			button.setTag(answer.id);
			group.addView(button);
		}
		return group;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Survey.Question question = questions.get(position);
		RadioGroup group = show(holder.itemView, question);
		// Setting the listener on each bind replaces the one left by the page's previous question;
		// check below then fires it, which stores the same id again.
		group.setOnCheckedChangeListener((view, id) -> chosen.put(question.id, (String) view.findViewById(id).getTag()));
		// For an unanswered question the tag is null, findViewWithTag finds nothing, and no button
		// is checked.
		View checked = group.findViewWithTag(chosen.get(question.id));
		if (checked != null) group.check(checked.getId());
	}

	@Override
	public int getItemCount() {
		return questions.size();
	}
}

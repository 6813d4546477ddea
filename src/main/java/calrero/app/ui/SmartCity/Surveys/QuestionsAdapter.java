package calrero.app.ui.SmartCity.Surveys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import calrero.app.models.Survey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nSmart.R;

/** SurveyActivity's rows and SurveyFragment's pages. */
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
        group.removeAllViews();
        for (Survey.Answer answer : question.answers) {
            RadioButton button = new RadioButton(view.getContext());
            button.setText(answer.title);
            button.setTag(answer.id);
            group.addView(button);
        }
        return group;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        // Pages of a ViewPager2 must fill it.
        if (!(parent.getParent() instanceof ViewPager2)) view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Survey.Question question = questions.get(position);
        ((RadioGroup) holder.itemView.findViewById(R.id.answers)).setOnCheckedChangeListener(null);
        RadioGroup group = show(holder.itemView, question);
        View checked = group.findViewWithTag(chosen.get(question.id));
        if (checked != null) group.check(checked.getId());
        group.setOnCheckedChangeListener((view, id) -> chosen.put(question.id, (String) view.findViewById(id).getTag()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}

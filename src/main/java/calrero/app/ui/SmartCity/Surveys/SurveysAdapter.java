/*
 * Lists surveys as rows, one title each; tapping a row hands that row's survey to listener.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RowHolder;

import calrero.app.models.Survey;

import java.util.List;

public class SurveysAdapter extends RecyclerView.Adapter<RowHolder> {
	/**
	 * SurveysObserver fills items. Both items and listener are read without null checks, so they
	 * must be set before the RecyclerView binds rows.
	 */
	public List<? extends Survey> items;
	public SurveysListener listener;

	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RowHolder(parent);
	}

	@Override
	public void onBindViewHolder(RowHolder holder, int position) {
		Survey survey = items.get(position);
		holder.title.setText(survey.getTitle());
		holder.itemView.setOnClickListener(view -> listener.onSurveyClick(survey));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}

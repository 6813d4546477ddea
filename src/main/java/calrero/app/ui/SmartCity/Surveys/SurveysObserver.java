/*
 * Feeds a surveys list screen from view model LiveData. Kind 0 receives the loading flag and kind
 * 1 receives the list.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.ListBinding;

import java.util.List;

/** 0: progress while loading; 1: the list. */
public class SurveysObserver implements Observer<Object> {
	private final ListBinding binding;
	private final SurveysAdapter adapter;
	private final int kind;

	public SurveysObserver(SurveysFragment fragment, int kind) {
		this(fragment.binding, fragment.adapter, kind);
	}

	public SurveysObserver(ListBinding binding, SurveysAdapter adapter, int kind) {
		this.binding = binding;
		this.adapter = adapter;
		this.kind = kind;
	}

	@Override
	public void onChanged(Object value) {
		if (kind == 0) {
			// Kind 0 must observe a Boolean LiveData; the cast fails on any other value, including
			// null.
			binding.progressBar.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
		} else if (value != null) {
			adapter.items = (List) value;
			adapter.notifyDataSetChanged();
		}
	}
}

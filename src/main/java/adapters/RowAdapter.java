package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Rows of item_row; each subclass fills a row from its list. */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RowHolder(parent);
	}
}

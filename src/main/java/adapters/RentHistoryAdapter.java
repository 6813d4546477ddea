/*
 * Lists the bike rentals submitted to this ListAdapter, each row showing the bike id over the
 * date; the diff callback passed in decides which rows change between lists.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import calrero.app.models.BikeRent;

public class RentHistoryAdapter extends ListAdapter<BikeRent, RowHolder> {
	public RentHistoryAdapter(DiffUtil.ItemCallback<BikeRent> diffCallback) {
		super(diffCallback);
	}

	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RowHolder(parent);
	}

	@Override
	public void onBindViewHolder(RowHolder holder, int position) {
		holder.title.setText(getItem(position).bikeId);
		holder.subtitle.setText(getItem(position).date);
	}
}

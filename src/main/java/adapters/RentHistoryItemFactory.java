package adapters;

import androidx.recyclerview.widget.DiffUtil;

import calrero.app.models.BikeRent;

/** A rental is known by its id and never changes. */
public class RentHistoryItemFactory extends DiffUtil.ItemCallback<BikeRent> {
	@Override
	public boolean areItemsTheSame(BikeRent oldItem, BikeRent newItem) {
		return oldItem.id == newItem.id;
	}

	@Override
	public boolean areContentsTheSame(BikeRent oldItem, BikeRent newItem) {
		return true;
	}
}

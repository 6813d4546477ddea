package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

/** A list row of item_row, a title over a subtitle, as the list adapters show them. */
public class RowHolder extends RecyclerView.ViewHolder {
	public final TextView title;
	public final TextView subtitle;

	public RowHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
		title = itemView.findViewById(R.id.title);
		subtitle = itemView.findViewById(R.id.subtitle);
	}
}

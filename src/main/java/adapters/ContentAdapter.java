/*
 * Shows a mixed array in rows: a parking sensor as its device name over its status, a license
 * plate as its number over a default marker, and anything else as an Article title. A null array
 * becomes empty, so getItemCount is then 0.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;
import calrero.app.models.Article;

import nSmart.R;

/** A row's tag is its position, for the click listener. */
public class ContentAdapter extends RecyclerView.Adapter<RowHolder> {
	public final Object[] items;
	public final View.OnClickListener listener;

	public ContentAdapter(Object[] items, View.OnClickListener listener) {
		this.items = items == null ? new Object[0] : items;
		this.listener = listener;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView list) {
		// Attaching the adapter also installs a vertical LinearLayoutManager, so callers need set
		// no layout manager of their own.
		list.setLayoutManager(new LinearLayoutManager(list.getContext()));
	}

	@Override
	public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RowHolder(parent);
	}

	@Override
	public void onBindViewHolder(RowHolder row, int position) {
		if (items[position] instanceof ParkingSensorEntity sensor) {
			row.title.setText(sensor.deviceName);
			row.subtitle.setText(sensor.status);
		} else if (items[position] instanceof LicensePlateEntity plate) {
			row.title.setText(plate.number);
			// Boolean.TRUE.equals treats a null isDefault, such as one missing from the JSON, as
			// not default and shows the empty string.
			row.subtitle.setText(Boolean.TRUE.equals(plate.isDefault) ? R.string.default_plate : R.string.empty);
		} else {
			// Any item that is neither a sensor nor a plate is cast to Article, so an item of
			// another type throws ClassCastException here.
			row.title.setText(((Article) items[position]).title);
		}
		row.itemView.setTag(position);
		// Setting the listener on every bind, even a null one, replaces whatever listener a
		// recycled row carried.
		row.itemView.setOnClickListener(listener);
	}

	@Override
	public int getItemCount() {
		return items.length;
	}
}

/*
 * Binds each Case to a row. items starts as an immutable empty list, so it must be replaced, not
 * added to, before any cases show.
 */
package U0;

import adapters.RowAdapter;
import adapters.RowHolder;

import calrero.app.models.Case;

import java.util.List;

/** Each case's title over its status. */
public class CasesAdapter extends RowAdapter {
	public List<Case> items = List.of();

	@Override
	public void onBindViewHolder(RowHolder holder, int position) {
		holder.title.setText(items.get(position).title);
		holder.subtitle.setText(items.get(position).status);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}

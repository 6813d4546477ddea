package U0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RowHolder;

import calrero.app.models.Case;

import java.util.ArrayList;
import java.util.List;

/** Each case's title over its status. */
public class CasesAdapter extends RecyclerView.Adapter<RowHolder> {
    public List<Case> items = new ArrayList<>();

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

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

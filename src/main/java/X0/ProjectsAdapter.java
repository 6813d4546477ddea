package X0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RowHolder;

import calrero.app.models.Project;

import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<RowHolder> {
    public List<Project> projects;
    public ProjectSelectListener listener;

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Project project = projects.get(position);
        holder.title.setText(project.title);
        holder.itemView.setOnClickListener(view -> listener.onProjectSelected(project));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }
}

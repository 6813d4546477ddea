package project;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;

import nSmart.R;

/** One project's buttons: kind 0 opens its web page in a browser, kind 1 shares the page's address. */
public class ProjectClickListener implements View.OnClickListener {
	public final Object owner;
	public final int kind;

	public ProjectClickListener(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		ProjectFragment fragment = (ProjectFragment) owner;
		String address = fragment.getString(R.string.project_url) + fragment.projectId;
		fragment.startActivity(kind == 0 ? new Intent(Intent.ACTION_VIEW, Uri.parse(address))
				: new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address));
	}
}

/*
 * Chooses by kind how to treat owner: kind 3 casts it to PoolsAndMuseumsFragment, and any other
 * kind casts it to SmartArticlesFragment. onChanged keeps the last value so that onClick can reach
 * it later. For kind 3, a row tap navigates to the article screen with the tapped article's id;
 * otherwise the close button shows a dialog titled with the article.
 */
package calrero.app.ui.SmartCity.PoolsAndMuseums;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import adapters.ContentAdapter;
import calrero.app.models.Article;

import nSmart.R;

/** Kind 3: the pools list, a tap opening one's article. Kind 0: the article, if any. */
public class ContentObserver implements Observer<Object>, View.OnClickListener {
	public final Object owner;
	public final int kind;
	public Object value;
	
	public ContentObserver(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}
	
	@Override
	public void onChanged(Object value) {
		this.value = value;
		// A null list also gets an adapter, which ContentAdapter shows as an empty list.
		if (kind == 3) {
			((PoolsAndMuseumsFragment) owner).binding.recyclerView.setAdapter(new ContentAdapter((Object[]) value, this));
		} else if (value != null) {
			SmartArticlesFragment fragment = (SmartArticlesFragment) owner;
			fragment.article = (Article) value;
			fragment.binding.title.setText(fragment.article.title);
			fragment.binding.text.setText(fragment.article.text);
			fragment.binding.closeButton.setVisibility(View.VISIBLE);
			fragment.binding.closeButton.setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View view) {
		if (kind == 3) {
			Bundle arguments = new Bundle();
			// The tag is the row position that ContentAdapter set, so tapping the third row reads
			// value[2].id; value must be an Article[].
			arguments.putString("smart_object_id", ((Article[]) value)[(int) view.getTag()].id);
			NavHostFragment.findNavController((Fragment) owner).navigate(R.id.smartArticlesFragment, arguments);
		} else {
			// The one shown: a close clears the fragment's.
			((SmartArticlesFragment) owner).titleView.setText(((Article) value).title);
			((SmartArticlesFragment) owner).closeDialog.show();
		}
	}
}

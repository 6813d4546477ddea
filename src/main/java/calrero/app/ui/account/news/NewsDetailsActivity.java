/*
 * Shows one news item or alert in a single row view. The intent's isAlert flag picks both the id
 * extra to read ("alertId" or "newsId") and what getNews loads. The row is filled with title and
 * body when the result arrives.
 */
package calrero.app.ui.account.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import adapters.RowHolder;
import calrero.app.repository.ContentRepository;

public class NewsDetailsActivity extends AppCompatActivity {
	public RowHolder row;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		row = new RowHolder(new FrameLayout(this));
		setContentView(row.itemView);
		boolean isAlert = getIntent().getBooleanExtra("isAlert", false);
		new ContentRepository().getNews(isAlert, getIntent().getStringExtra(isAlert ? "alertId" : "newsId")).observe(this, news -> {
			// A null result leaves the row's texts empty.
			if (news == null) return;
			row.title.setText(news.title);
			row.subtitle.setText(news.body);
		});
	}
}

/*
 * Keeps one ContentRepository for the notifications screen across configuration changes.
 */
package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.ContentRepository;

public class NotificationsViewModel extends ViewModel {
	public ContentRepository repository = new ContentRepository();
}

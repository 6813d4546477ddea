/*
 * Base view model that gives each instance its own ContentRepository.
 */
package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.ContentRepository;

public class SmartCityViewModel extends ViewModel {
	public ContentRepository repository = new ContentRepository();
}

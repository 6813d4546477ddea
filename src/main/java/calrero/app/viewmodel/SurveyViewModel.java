/*
 * Loads the user's surveys. reload raises loading and asks the repository for the surveys of the
 * stored user id. surveysObserver then publishes the list and clears loading when it arrives.
 */
package calrero.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import calrero.app.BasicApp;
import calrero.app.models.Survey;
import calrero.app.repository.ContentRepository;
import calrero.app.repository.PreferencesRepository;

import java.util.List;

public class SurveyViewModel extends ViewModel {
	public final ContentRepository repository = new ContentRepository();
	public final PreferencesRepository preferences = new PreferencesRepository(BasicApp.getAppContext());
	public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
	public final MutableLiveData<List<? extends Survey>> surveys = new MutableLiveData<>();
	/**
	 * Kept in a field so that the subclass can reuse the same publish-and-clear step.
	 */
	public final Observer<List<? extends Survey>> surveysObserver = list -> {
		surveys.setValue(list);
		loading.setValue(false);
	};

	/**
	 * setValue must run on the main thread, so reload has to be called from it.
	 */
	public void reload() {
		loading.setValue(true);
		// observeForever needs no lifecycle owner, and a view model has none.
		repository.getSurveys(String.valueOf(preferences.getUserId())).observeForever(surveysObserver);
	}
}

package calrero.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import calrero.app.BasicApp;
import calrero.app.database.entity.PylonEntity;
import calrero.app.repository.ContentRepository;
import calrero.app.repository.PreferencesRepository;

import java.util.List;

public class BikeRentHistoryViewModel extends AndroidViewModel {
	public final ContentRepository repository = new ContentRepository();
	// The app context, not the Application given: the view model factory keeps the first one it saw.
	public final PreferencesRepository userData = new PreferencesRepository(BasicApp.getAppContext());
	public final LiveData<List<PylonEntity>> liveData = repository.getPylons();

	public BikeRentHistoryViewModel(Application application) {
		super(application);
	}
}

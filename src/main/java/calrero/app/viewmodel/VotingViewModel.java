/*
 * Reuses SurveyViewModel's state under voting names and swaps only the request. votings is the
 * same LiveData as surveys, so observers of either see the loaded votings.
 */
package calrero.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import calrero.app.models.Survey;

import java.util.List;

public class VotingViewModel extends SurveyViewModel {
	public final MutableLiveData<List<? extends Survey>> votings = surveys;
	public final Observer<List<? extends Survey>> votingsObserver = surveysObserver;

	@Override
	public void reload() {
		loading.setValue(true);
		repository.getVotings(String.valueOf(preferences.getUserId())).observeForever(votingsObserver);
	}
}

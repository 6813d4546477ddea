/*
 * Checks that the cases screen sends no request while no account id is stored. Once an id is
 * stored, it lists that account's two cases and stops observing the request when another screen
 * opens.
 */
package calrero.app.ui.SmartCity.Cases;

import static org.junit.Assert.*;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.ui.Screens;
import calrero.app.viewmodel.SmartCityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class CasesFragmentTest {
	@Test
	public void listsTheCasesOfTheAccountAndAsksForNoneWithoutOne() {
		Screens screens = new Screens();
		List<LiveData<?>> answers = new ArrayList<>();
		// The repository is swapped on the activity-scoped view model before the screen opens, so
		// every request the screen makes is recorded in answers.
		new ViewModelProvider(screens.activity).get(SmartCityViewModel.class).repository = Screens.keeping(answers);
		screens.open(R.id.casesFragment);
		assertEquals(0, answers.size());

		Screens.preferences().putInt("ACCOUNT_ID", 7).commit();
		CasesFragment cases = screens.open(R.id.casesFragment);
		assertEquals(List.of("Broken street light", "Pothole"), Screens.titles(cases.binding.recyclerView, 2));
		screens.open(R.id.bikeSharingFragment);
		assertFalse(answers.get(0).hasObservers());
	}
}

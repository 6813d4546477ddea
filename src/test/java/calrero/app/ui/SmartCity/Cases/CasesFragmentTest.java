package calrero.app.ui.SmartCity.Cases;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.ui.Screens;
import calrero.app.viewmodel.SmartCityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

@RunWith(RobolectricTestRunner.class)
public class CasesFragmentTest {
    private static Screens signedIn(int accountId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("smart_city", 0).edit().putInt("ACCOUNT_ID", accountId).commit();
        return new Screens();
    }

    @Test
    public void listsTheCasesOfTheAccount() {
        CasesFragment cases = (CasesFragment) signedIn(7).open(R.id.casesFragment);
        assertEquals(List.of("Broken street light", "Pothole"), Screens.titles(cases.binding.recyclerView, 2));
    }

    @Test
    public void noAccountAsksForNothing() {
        Screens screens = signedIn(-1);
        List<LiveData<?>> answers = new ArrayList<>();
        new ViewModelProvider(screens.activity).get(SmartCityViewModel.class).repository = Screens.keeping(answers);
        screens.open(R.id.casesFragment);
        assertEquals(0, answers.size());
    }
}

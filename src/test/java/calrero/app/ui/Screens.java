package calrero.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.Backend;
import calrero.app.repository.ContentRepository;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/** The app started at SplashActivity, its screens reached through the drawer as a user does. */
public class Screens {
	public final SplashActivity activity;

	public Screens() {
		Backend.start();
		activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	/** The app's preferences, to sign a user in before the app starts. */
	public static SharedPreferences.Editor preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("smart_city", 0).edit();
	}

	/** Taps the drawer item; answers the screen then shown. */
	public <T extends Fragment> T open(int item) {
		((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
		return shown();
	}

	@SuppressWarnings("unchecked")
	public <T extends Fragment> T shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
	}

	/** The rows' titles, once the list shows count rows. */
	public static List<String> titles(RecyclerView list, int count) {
		Backend.await(() -> list.getChildCount() == count);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < count; i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
		return titles;
	}

	/** A repository keeping each answer it hands out, to tell what a screen asked for. */
	public static ContentRepository keeping(List<LiveData<?>> answers) {
		return new ContentRepository() {
			@Override
			public <T> LiveData<T> request(String method, String path, Object body, Type type) {
				LiveData<T> answer = super.request(method, path, body, type);
				answers.add(answer);
				return answer;
			}
		};
	}
}

/*
 * Sets up navigation once in onCreate. It takes the NavHostFragment's controller and builds the
 * app bar configuration from the drawer menu. It then links both the action bar and the drawer's
 * items to that controller. onSupportNavigateUp later reuses the same controller and
 * configuration, so both fields must be set first.
 */
package calrero.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import nSmart.R;

/**
 * The app's start: a drawer with one item per screen over the nav host that shows the screens.
 */
public class SplashActivity extends AppCompatActivity {
	public NavController navController;
	public AppBarConfiguration appBarConfiguration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		NavigationView navigationView = findViewById(R.id.nav_view);
		DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
		navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
		// Each menu item's id becomes a top-level destination, so those screens show the drawer
		// icon rather than an up arrow.
		appBarConfiguration = new AppBarConfiguration.Builder(navigationView.getMenu()).setOpenableLayout(drawerLayout).build();
		NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
		NavigationUI.setupWithNavController(navigationView, navController);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// navigateUp opens the drawer on a top-level screen or pops the back stack; the activity's
		// default up handling runs only if it does neither.
		return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
	}
}

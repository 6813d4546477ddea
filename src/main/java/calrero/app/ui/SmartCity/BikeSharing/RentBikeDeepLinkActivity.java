/*
 * Opens a bike from a link whose path ends in the bike's id. onCreate applies night mode and
 * locale from stored preferences, inflates the layout and prepares a message dialog. It then shows
 * a loading dialog at once and hands the launching intent to handleIntent. handleIntent takes the
 * last path segment as the id and observes the repository's bike lookup; with no link data or an
 * empty id it opens SplashActivity and finishes. onNewIntent swaps in a newer link and repeats the
 * lookup.
 */
package calrero.app.ui.SmartCity.BikeSharing;

import E5.DeepLinkActivityBinding;

import T0.ActionClickListener;
import T0.BikeLoadObserver;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.Bike;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.SplashActivity;
import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.utils.DeviceUtils;
import calrero.app.viewmodel.BikeRentHistoryViewModel;

import java.util.Locale;

import nSmart.R;

public class RentBikeDeepLinkActivity extends AppCompatActivity {
	public PreferencesRepository preferences;
	public DeepLinkActivityBinding binding;
	public BikeRentHistoryViewModel viewModel;
	public Bike bike;
	public Dialog loadingDialog;
	public ConfirmDialog messageDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = new PreferencesRepository(this);
		
		// Tablets are always forced to light mode; elsewhere only a stored theme of "dark" or
		// "light" changes the mode, and any other value keeps the current default.
		if (!DeviceUtils.isTablet()) {
			if (preferences.getString("theme").equals("dark")) {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
			} else if (preferences.getString("theme").equals("light")) {
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			}
		} else {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		}
		
		String preferredLanguage = preferences.getString("MANUALLY_SELECTED_LANGUAGE");
		// An empty manual choice falls back to the device locale's language; otherwise
		// LocaleHelper supplies the language to apply.
		String language = preferredLanguage.equals("") ? Locale.getDefault().getLanguage() : LocaleHelper.getLanguage(this.getApplicationContext());
		
		// Any code starting with "sr" becomes "sr"; every other language, for example "de", falls
		// back to "en".
		if (language.startsWith("sr")) {
			LocaleHelper.setLocale(this.getApplicationContext(), "sr");
		} else {
			LocaleHelper.setLocale(this.getApplicationContext(), "en");
		}
		binding = DeepLinkActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		messageDialog = new ConfirmDialog(this);
		messageDialog.setOptions(false, false, true);
		messageDialog.setTitle(getString(R.string.unlock_bike));
		messageDialog.setMessage(getString(R.string.rent_bike_message));
		messageDialog.setOnActionListener(new ActionClickListener(this, 1));
		loadingDialog = new Dialog(this);
		loadingDialog.setContentView(R.layout.loading_layout);
		loadingDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.loading_dialog_background));
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		binding.button.setOnClickListener(new ActionClickListener(this, 0));
		// Must be set before handleIntent, which reaches the repository through this view model.
		viewModel = new ViewModelProvider(this).get(BikeRentHistoryViewModel.class);
		handleIntent(getIntent());
	}
	
	public void handleIntent(Intent intent) {
		Uri appLinkData = intent.getData();
		if (appLinkData != null) {
			String path = appLinkData.getPath();
			
			if (path != null) {
				// Extract the ID from the path (last segment)
				String bikeId = path.substring(path.lastIndexOf('/') + 1);
				
				if (!bikeId.isEmpty()) {
					viewModel.repository.getBike(bikeId).observe(this, new BikeLoadObserver(this, 0));
				} else {
					startActivity(new Intent(this, SplashActivity.class));
					this.finish();
				}
				
			}
		} else {
			startActivity(new Intent(this, SplashActivity.class));
			this.finish();
		}
	}
	
	@Override
	public void attachBaseContext(Context newBase) {
		// Runs before onCreate, so the locale comes from the app_language resource; "sr-Latn" is
		// shortened to "sr" before the base context is wrapped.
		String locale = newBase.getResources().getString(R.string.app_language);
		if (locale.equals("sr-Latn")) {
			locale = "sr";
		}
		super.attachBaseContext(LocaleHelper.wrap(newBase, locale));
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps later getIntent calls in step with the link being handled.
		setIntent(intent);
		handleIntent(intent);
	}
}

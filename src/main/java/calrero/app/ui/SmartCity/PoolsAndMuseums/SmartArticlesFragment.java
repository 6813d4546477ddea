/*
 * Shows a single article whose id comes from the "smart_object_id" argument, loading it through
 * ContentRepository and passing results to a ContentObserver. onCreate builds a loading dialog and
 * a close dialog once per fragment and caches the close dialog's title, message and buttons in
 * fields for later use. In settings mode none, a checkbox in the close dialog writes the account
 * email, or an empty string, into the stored payment settings. The close button, dismissDialogs
 * and an OK result for request 333 each clear the article and close both dialogs.
 */
package calrero.app.ui.SmartCity.PoolsAndMuseums;

import E5.SmartArticlesFragmentBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.BasicApp;
import calrero.app.models.Article;
import calrero.app.models.IndividualPaymentSettings;
import calrero.app.repository.ContentRepository;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountData;
import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.utils.SettingsMode;
import calrero.app.viewmodel.ArticlesViewModel;
import calrero.app.viewmodel.SmartCityViewModel;

import nSmart.R;

public class SmartArticlesFragment extends Fragment {
	public SmartArticlesFragmentBinding binding;
	public String articleId;
	public ArticlesViewModel articlesViewModel;
	public Dialog loadingDialog;
	public Dialog closeDialog;
	public TextView titleView;
	public TextView messageTextView;
	public Button primaryButton;
	public Button secondaryButton;
	public int count;
	public SmartCityViewModel smartCityViewModel;
	public AccountData accountDataStore;
	public IndividualPaymentSettings paymentSettings;
	public PreferencesRepository preferences;
	public boolean isSubmitted = false;
	public Article article;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes or results leave the article and dialogs untouched.
		if (resultCode == Activity.RESULT_OK && requestCode == 333) {
			article = null;
			loadingDialog.dismiss();
			closeDialog.dismiss();
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Stays null when no arguments were supplied.
			articleId = getArguments().getString("smart_object_id");
		}
		
		loadingDialog = new Dialog(requireContext());
		loadingDialog.setContentView(R.layout.loading_layout);
		loadingDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.loading_dialog_background));
		// Taps outside cannot close the loading dialog; the close dialog keeps the default
		// behaviour.
		loadingDialog.setCanceledOnTouchOutside(false);
		
		closeDialog = new Dialog(requireContext());
		closeDialog.setContentView(R.layout.close_dialog_layout);
		closeDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.submit_dialog_background));
		// Both view models are scoped to this fragment, so this SmartCityViewModel is separate
		// from the activity-scoped one CasesFragment uses.
		articlesViewModel = new ViewModelProvider(this).get(ArticlesViewModel.class);
		smartCityViewModel = new ViewModelProvider(this).get(SmartCityViewModel.class);
		accountDataStore = ((BasicApp) requireActivity().getApplication()).getAccountData();
		preferences = new PreferencesRepository(requireContext());
		paymentSettings = preferences.getPaymentSettings();
		// These lookups work only because the close dialog's content view was set above.
		titleView = closeDialog.findViewById(R.id.dialogTitle);
		Button cancelButton = closeDialog.findViewById(R.id.primary_button);
		primaryButton = closeDialog.findViewById(R.id.submitButtonPrimary);
		secondaryButton = closeDialog.findViewById(R.id.submitButtonSecondary);
		AppCompatCheckBox checkBox = closeDialog.findViewById(R.id.sms_email_check_box);
		messageTextView = closeDialog.findViewById(R.id.successDialogMessage);
		SettingsMode settingsMode = preferences.getSettingsMode();
		
		// Only in this mode is the checkbox shown and wired; otherwise its layout visibility is
		// kept.
		if (settingsMode == SettingsMode.none) {
			checkBox.setVisibility(View.VISIBLE);
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						// Each toggle rewrites the whole settings object at once, so the choice
						// persists without a separate save.
						paymentSettings.setNotificationEmail(accountDataStore.getEmail());
						preferences.setPaymentSettings(paymentSettings);
					} else {
						paymentSettings.setNotificationEmail("");
						preferences.setPaymentSettings(paymentSettings);
					}
				}
			});
		}
		
		
		// The view with id primary_button acts as the close action, resetting the same state as
		// dismissDialogs.
		cancelButton.setOnClickListener(view -> {
			article = null;
			loadingDialog.dismiss();
			closeDialog.dismiss();
		});
		
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = SmartArticlesFragmentBinding.inflate(inflater, container, false);
		
		ContentRepository repository = new ContentRepository();
		
		repository.getArticle(articleId).observe(getViewLifecycleOwner(), new ContentObserver(SmartArticlesFragment.this, 0));
		return binding.getRoot();
	}
	
	/**
	 * Builds a new dialog per call; only the primary action does anything, dismissing it.
	 */
	public void showMessage(String message) {
		ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
		confirmDialog.setTitle(getString(R.string.payment_hint_title));
		confirmDialog.setMessage(message);
		confirmDialog.setOptions(false, false, true);
		
		confirmDialog.setOnActionListener(new ConfirmDialog.OnActionListener() {
			@Override
			public void onPrimaryClick() {
				confirmDialog.dismiss();
			}
			
			@Override
			public void onSecondaryClick() {
			
			}
		});
		confirmDialog.show();
	}
	
	/**
	 * Same reset as the close button and the 333 result handler.
	 */
	public void dismissDialogs() {
		article = null;
		loadingDialog.dismiss();
		closeDialog.dismiss();
	}
}

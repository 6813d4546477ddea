/*
 * Hosts a single survey that arrives as a serialized Survey, loads its details and prepares two
 * dialogs for viewing results. On recreation the survey comes from saved state, and otherwise from
 * the launching intent. onSaveInstanceState writes it back under the same "SURVEY" key, so a
 * recreated activity reloads the same survey. The locale is overridden from a string resource
 * before the activity's resources are set up. The load observer and all click listeners are given
 * this activity.
 */
package calrero.app.ui.SmartCity.Surveys;

import databinding.ActivitySurveyBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.Survey;
import calrero.app.ui.reusable.CustomDialog;
import calrero.app.ui.reusable.LoadingDialog;
import calrero.app.viewmodel.SurveyViewModel;

import nSmart.R;

public class SurveyActivity extends AppCompatActivity {

    public ActivitySurveyBinding binding;
    public SurveyViewModel viewModel;

    public Survey survey;

    public LoadingDialog dialog;
    public CustomDialog confirmDialog;
    public CustomDialog resultDialog;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up arrow through the back dispatcher, so Up behaves like a back
        // press.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The language comes from a resource, so the locale follows whichever resource set the
        // base context resolves.
        String language = newBase.getResources().getString(R.string.language);

        // Only "sr-Latn" is rewritten, to "sr"; any other value goes to LocaleHelper unchanged.
        if (language.equals("sr-Latn")) language = "sr";

        super.attachBaseContext(LocaleHelper.setLocale(newBase, language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.root);

        viewModel = new ViewModelProvider(this).get(SurveyViewModel.class);

        Intent intent = getIntent();
        // Saved state is checked first, so a recreated activity keeps the survey it saved rather
        // than rereading the intent; survey has to be non-null after this block because the lines
        // below dereference it.
        if (savedInstanceState != null) {
            survey = (Survey) savedInstanceState.getSerializable("SURVEY");
        } else if (intent != null) {
            survey = (Survey) intent.getSerializableExtra("SURVEY");
        }

        // The title is only replaced when an action bar exists and the survey has a title.
        if (getSupportActionBar() != null && survey.getTitle() != null) {
            getSupportActionBar().setTitle(survey.getTitle());
        }

        // Created before the observer is registered, so the observer can already use it.
        dialog = new LoadingDialog(this);
        // Loaded by the survey's id and observed with the activity's lifecycle.
        viewModel.repository.getSurvey(survey.getId()).observe(this, new SurveyLoadObserver(this, 0));

        binding.submitButton.setOnClickListener(new SurveyClickListener(this, 0));

        // Both dialogs are built up front and only configured here. The confirm dialog shows yes
        // and no; the result dialog shows only OK.
        confirmDialog = new CustomDialog(this);
        confirmDialog.setTitle(getString(R.string.results));
        confirmDialog.setMessage(getString(R.string.view_results_question));
        confirmDialog.setButtonsVisibility(true, true, false);
        confirmDialog.setPositiveButton(getString(R.string.yes), new SurveyClickListener(this, 1));
        confirmDialog.setNegativeButton(getString(R.string.no), new SurveyClickListener(this, 2));

        resultDialog = new CustomDialog(this);
        resultDialog.setTitle(getString(R.string.results));
        resultDialog.setButtonsVisibility(false, false, true);
        resultDialog.setOkButtonListener(new SurveyClickListener(this, 3));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same key that onCreate reads back from saved state.
        outState.putSerializable("SURVEY", survey);
    }
}

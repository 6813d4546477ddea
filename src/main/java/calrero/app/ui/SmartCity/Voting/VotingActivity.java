/*
 * Shows one voting question to the current user, lets them pick an answer and vote, and prepares a
 * confirm dialog and a result dialog. The voting id comes from saved state on recreation and from
 * the launching intent otherwise. onSaveInstanceState stores it under the same "VOTING_ID" key, so
 * a recreated activity reloads the same question. The locale is overridden from a string resource
 * before the activity's resources are set up. The question observer, the answer-change listener
 * and every click listener are given this activity.
 */
package calrero.app.ui.SmartCity.Voting;

import databinding.ActivityVotingBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.VotingQuestion;
import calrero.app.ui.reusable.CustomDialog;
import calrero.app.ui.reusable.LoadingDialog;
import calrero.app.viewmodel.VotingViewModel;

import nSmart.R;

import voting.VotingCheckedChangeListener;
import voting.VotingClickListener;
import voting.VotingQuestionObserver;

public class VotingActivity extends AppCompatActivity {

    public ActivityVotingBinding binding;
    public VotingViewModel viewModel;

    public String votingId;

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

        binding = ActivityVotingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar.root);

        // The title is a fixed string resource and does not depend on the loaded question.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.party_vote));
        }

        viewModel = new ViewModelProvider(this).get(VotingViewModel.class);

        Intent intent = getIntent();
        // Saved state takes precedence over the intent, so a recreated activity keeps its saved
        // id; if neither source has one, votingId stays null.
        if (savedInstanceState != null) {
            votingId = savedInstanceState.getString("VOTING_ID");
        } else if (intent != null) {
            votingId = intent.getStringExtra("VOTING_ID");
        }

        // The loading dialog and the progress bar are set up before the question is requested.
        dialog = new LoadingDialog(this);
        binding.progressBar.setVisibility(View.VISIBLE);

        // The question is requested with both the voting id and the user id, the user id converted
        // to a String.
        viewModel.repository
                .getVotingQuestion(votingId, String.valueOf(viewModel.preferences.getUserId()))
                .observe(this, new VotingQuestionObserver(this, 0));

        // Every change of the selected answer in the radio group is reported to
        // VotingCheckedChangeListener.
        binding.answersGroup.setOnCheckedChangeListener(new VotingCheckedChangeListener(this));

        binding.voteButton.setOnClickListener(new VotingClickListener(this, 0));

        // The confirm dialog shows only yes and no, and each button has its own
        // VotingClickListener.
        confirmDialog = new CustomDialog(this);
        confirmDialog.setTitle(getString(R.string.party_vote));
        // Reuses the same results question string that SurveyActivity uses.
        confirmDialog.setMessage(getString(R.string.view_results_question));
        confirmDialog.setButtonsVisibility(true, true, false);
        confirmDialog.setPositiveButton(getString(R.string.yes), new VotingClickListener(this, 1));
        confirmDialog.setNegativeButton(getString(R.string.no), new VotingClickListener(this, 2));

        // The result dialog shows only the OK button.
        resultDialog = new CustomDialog(this);
        resultDialog.setTitle(getString(R.string.party_vote));
        resultDialog.setButtonsVisibility(false, false, true);
        resultDialog.setOkButtonListener(new VotingClickListener(this, 3));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same key that onCreate reads back from saved state.
        outState.putString("VOTING_ID", votingId);
    }

    /**
     * Not assigned anywhere in this class.
     */
    public VotingQuestion votingQuestion;
}

/*
 * Shows one survey's questions in a paged view, loads the survey by an id from the fragment
 * arguments, and wires the submit and cancel buttons. newInstance stores the id under "SURVEY_ID"
 * and onCreate reads it. The view model is taken from the activity scope, so this fragment shares
 * it with its host activity and that activity's other fragments.
 */
package calrero.app.ui.SmartCity.Surveys;

import databinding.FragmentSurveyBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.viewmodel.SurveyViewModel;

public class SurveyFragment extends Fragment {

    public FragmentSurveyBinding binding;
    public SurveyViewModel viewModel;

    public String surveyId;

    public static SurveyFragment newInstance(String surveyId) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putString("SURVEY_ID", surveyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, surveyId stays null and getSurvey receives null.
        if (getArguments() != null) {
            surveyId = getArguments().getString("SURVEY_ID");
        }

        viewModel = new ViewModelProvider(requireActivity()).get(SurveyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveyBinding.inflate(getLayoutInflater());

        // Observed with the view lifecycle, so a rebuilt view adds a new observer.
        viewModel.repository
                .getSurvey(surveyId)
                .observe(getViewLifecycleOwner(), new SurveyLoadObserver(this, 2));

        // Page changes in the questions pager are reported to a SurveyPageListener.
        binding.questionsView.registerOnPageChangeCallback(new SurveyPageListener());

        binding.submitButton.setOnClickListener(new SurveyFragmentClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new SurveyFragmentClickListener(this, 1));

        return binding.root;
    }
}

/*
 * Lists the user's surveys and opens SurveyActivity for a survey that has not been answered yet.
 * The loading flag and the survey list on the activity-scoped view model are observed with the
 * view lifecycle. The repository result goes to the view model's own observer, not to this
 * fragment. The activity launcher is registered once in onCreate, and its result goes to a
 * SurveysResultCallback built with this fragment.
 */
package calrero.app.ui.SmartCity.Surveys;

import databinding.FragmentSurveysBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.Survey;
import calrero.app.viewmodel.SurveyViewModel;

import java.util.ArrayList;

import nSmart.R;

public class SurveysFragment extends Fragment implements SurveysListener {

    public FragmentSurveysBinding binding;
    public SurveyViewModel viewModel;

    public ActivityResultLauncher<Intent> launcher;
    public SurveysAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(SurveyViewModel.class);

        // Created in onCreate, so the adapter and its list outlive view rebuilds; the empty list
        // keeps the items non-null until data arrives.
        adapter = new SurveysAdapter();
        adapter.items = new ArrayList<>();
        adapter.listener = this;

        // registerForActivityResult has to be called while the fragment is being created, before
        // it is started, which is why it is here and not in onSurveyClick.
        launcher = registerForActivityResult(new StartActivityForResult(), new SurveysResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSurveysBinding.inflate(getLayoutInflater());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), new SurveysObserver(this, 0));
        viewModel.surveys.observe(getViewLifecycleOwner(), new SurveysObserver(this, 1));

        // Set to true before the request starts, so the loading observer sees the request as in
        // progress.
        viewModel.loading.setValue(true);

        // The user id is converted to a String because getSurveys takes a String.
        String userId = String.valueOf(viewModel.preferences.getUserId());
        // observeForever has no lifecycle owner, so surveysObserver stays registered until it is
        // removed explicitly, whatever happens to this fragment.
        viewModel.repository
                .getSurveys(userId)
                .observeForever(viewModel.surveysObserver);

        return binding.root;
    }

    @Override
    public void onSurveyClick(Survey survey) {
        // An answered survey only shows a toast, and nothing is launched.
        if (survey.getAnswered()) {
            Toast.makeText(requireActivity(), getString(R.string.survey_already_filled), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), SurveyActivity.class);
            // The whole Survey is passed as a Serializable under "SURVEY", the key SurveyActivity
            // reads.
            intent.putExtra("SURVEY", survey);
            launcher.launch(intent, null);
        }
    }
}

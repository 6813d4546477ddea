/*
 * Lets the user choose which push-notification topics to receive. Earlier choices are read as JSON
 * from preferences under "TOPICS" and reduced to the identifiers of subscribed topics. Both go,
 * along with the repository's topics for the stored session id, to a TopicsObserver. The
 * topicsList given to that observer is the same instance the save button reads, so saving acts on
 * whatever it holds at click time. Saving subscribes or unsubscribes each topic with Firebase
 * Cloud Messaging and writes the choices back under the same key.
 */
package calrero.app.ui.settings;

import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountData;
import calrero.app.utils.TopicJsonConverter;
import calrero.app.viewmodel.NotificationsViewModel;
import databinding.FragmentNotificationsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.BasicApp;
import calrero.app.models.LoginTopicGroup;
import calrero.app.models.NotificationTopicModel;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

public class NotificationsFragment extends Fragment {
    public FragmentNotificationsBinding binding;
    public NotificationsViewModel viewModel;
    public PreferencesRepository preferences;
    public AccountData accountData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both require calls need the fragment to be attached, which holds by the time onCreate
        // runs.
        preferences = new PreferencesRepository(this.requireContext());
        accountData = ((BasicApp) this.requireActivity().getApplication()).getAccountData();
        viewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String languageCode = getString(R.string.language_code);
        final ArrayList<NotificationTopicModel> topicsList = new ArrayList<>();
        final List<LoginTopicGroup> defaultTopicList = TopicJsonConverter.fromJson(preferences.getString("TOPICS"));

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);

        //get old topic subscription values from preferences repository
        List<String> subscribedTopicList = new ArrayList<>();
        // Only entries flagged as subscribed contribute their topic_furl, so an empty saved list
        // yields an empty subscription list.
        for (LoginTopicGroup element : defaultTopicList) {
            if (element.isSubscribed())
                subscribedTopicList.add(element.getTopic_furl());
        }

        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so a
        // recreated view does not pile up observers.
        viewModel.repository.getTopics(preferences.getString("SESSION_ID")).observe(getViewLifecycleOwner(), new TopicsObserver(this, topicsList, languageCode, defaultTopicList, subscribedTopicList));

        binding.backButton.setOnClickListener(view -> getParentFragmentManager().popBackStack()); //pop back from fragment to activity
        binding.saveButton.setOnClickListener(v -> saveTopicSubscriptions(topicsList));

        return binding.rootView;
    }

    public void saveTopicSubscriptions(ArrayList<NotificationTopicModel> topicsData) {
        final List<LoginTopicGroup> currentTopics = new ArrayList<>();

        for (NotificationTopicModel element : topicsData) {
            if (element.isSelected()) {
                // Every topic is stored, whether selected or not, with its selection as the flag,
                // so the saved list mirrors the full topic set.
                currentTopics.add(new LoginTopicGroup(element.getId(), element.getTopic(), true));
                FirebaseMessaging.getInstance().subscribeToTopic(element.getTopic())
                        .addOnCompleteListener(task -> {
                        });
            } else {
                currentTopics.add(new LoginTopicGroup(element.getId(), element.getTopic(), false));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(element.getTopic())
                        .addOnCompleteListener(task -> {
                        });
            }
        }

        // This is written at once, without waiting for the Firebase calls, whose completion
        // listeners do nothing. An empty topicsData stores an empty list.
        preferences.saveString("TOPICS", TopicJsonConverter.toJson(currentTopics));
    }
}

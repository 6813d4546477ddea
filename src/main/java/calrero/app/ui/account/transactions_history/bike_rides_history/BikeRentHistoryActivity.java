/*
 * Shows the signed-in user's bike rental history in a vertical list. onCreate wires a
 * RentHistoryAdapter into the RecyclerView and shows a loading dialog. It then observes the
 * repository's rent history for the user id, and each emission dismisses the dialog and hands the
 * list to the adapter. The action bar's up arrow goes through the normal back handling.
 */
package calrero.app.ui.account.transactions_history.bike_rides_history;

import adapters.RentHistoryAdapter;
import adapters.RentHistoryItemFactory;
import calrero.app.viewmodel.BikeRentHistoryViewModel;
import databinding.ActivityBikeRentHistoryBinding;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

public class BikeRentHistoryActivity extends AppCompatActivity {
    public ActivityBikeRentHistoryBinding binding;
    public Dialog dialog;
    public BikeRentHistoryViewModel viewModel;
    public RentHistoryAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBikeRentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        viewModel = new ViewModelProvider(this).get(BikeRentHistoryViewModel.class);

        //Back press
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
                .setTitle(R.string.bike_rent_history);

        adapter = new RentHistoryAdapter(new RentHistoryItemFactory());
        recyclerView = findViewById(R.id.bike_rent_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Loading dialog shown until the history arrives
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.getWindow().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dialog_background));
        // Only outside touches are blocked. The back key can still cancel the dialog, because
        // setCancelable keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The numeric user id is passed in its String form. The observer is bound to this
        // activity's lifecycle, so delivery stops once it is destroyed, and every later emission
        // resubmits the whole list.
        viewModel.repository.getRentHistory(String.valueOf(viewModel.userData.getUserId())).observe(
                this,
                rentHistory -> {
                    dialog.dismiss();
                    adapter.submitList(rentHistory);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity when the history
        // never arrived.
        dialog.dismiss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework that the up navigation was handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}

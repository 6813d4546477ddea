/*
 * A click shows the activity's message dialog; the dialog's primary action rents activity.bike for
 * the stored user id, and its secondary action only dismisses it.
 */
package T0;

import android.content.Intent;
import android.view.View;

import calrero.app.ui.SmartCity.BikeSharing.RentBikeDeepLinkActivity;
import calrero.app.ui.account.transactions_history.bike_rides_history.BikeRentHistoryActivity;
import calrero.app.ui.reusable.ConfirmDialog;

/** The rent screen's actions: kind 0 its button, kind 1 the unlock dialog. */
public class ActionClickListener implements View.OnClickListener, ConfirmDialog.OnActionListener {
	public final RentBikeDeepLinkActivity activity;
	
	public ActionClickListener(Object owner, int kind) {
		activity = (RentBikeDeepLinkActivity) owner;
	}
	
	@Override
	public void onClick(View view) {
		activity.messageDialog.show();
	}
	
	@Override
	public void onPrimaryClick() {
		// activity.bike must already be set, as BikeLoadObserver does before it shows the dialog.
		// A null rent, which any failed request posts, leaves the dialog open.
		activity.viewModel.repository.rentBike(activity.bike.id, activity.preferences.getUserId()).observe(activity, rent -> {
			if (rent != null) {
				activity.messageDialog.dismiss();
				activity.startActivity(new Intent(activity, BikeRentHistoryActivity.class));
			}
		});
	}
	
	@Override
	public void onSecondaryClick() {
		activity.messageDialog.dismiss();
	}
}

package T0;

import android.content.Intent;

import androidx.lifecycle.Observer;

import calrero.app.models.Bike;
import calrero.app.ui.SmartCity.BikeSharing.RentBikeDeepLinkActivity;
import calrero.app.ui.SplashActivity;

/** Kind 0: the linked bike is offered for unlocking; an unknown one leads to the app's start. */
public class BikeLoadObserver implements Observer<Bike> {
	public final RentBikeDeepLinkActivity activity;
	
	public BikeLoadObserver(Object owner, int kind) {
		activity = (RentBikeDeepLinkActivity) owner;
	}
	
	@Override
	public void onChanged(Bike bike) {
		activity.loadingDialog.dismiss();
		if (bike == null) {
			activity.startActivity(new Intent(activity, SplashActivity.class));
			activity.finish();
		} else {
			activity.bike = bike;
			activity.messageDialog.show();
		}
	}
}

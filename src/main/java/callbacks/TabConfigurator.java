package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import nSmart.R;

/** Kind 6: the parking screen's tab titles. */
public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
	public final Object owner;
	public final int kind;

	public TabConfigurator(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
		tab.setText(position == 0 ? R.string.parking_sensors : R.string.license_plates);
	}
}

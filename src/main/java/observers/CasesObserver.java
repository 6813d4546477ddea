package observers;

import androidx.lifecycle.Observer;

import calrero.app.database.entity.PylonEntity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/** Takes a server answer to its screen; the kind says which. */
public class CasesObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public CasesObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 7:
                // Bike map: one marker per station, tagged with it (none on an error).
                if (value == null) return;
                for (PylonEntity station : (List<PylonEntity>) value) {
                    LatLng position = new LatLng(Double.parseDouble(station.lat), Double.parseDouble(station.lng));
                    ((GoogleMap) owner).addMarker(new MarkerOptions().position(position).title(station.name)).tag = station;
                }
                break;
        }
    }
}

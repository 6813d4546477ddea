package state;

import calrero.app.database.entity.PylonEntity;

/** The bike map's tapped station. */
public class BikeSharingState {
    public PylonEntity station;
}

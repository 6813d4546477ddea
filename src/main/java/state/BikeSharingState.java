/*
 * Carries one pylon entity in a public field that any code may read or replace.
 */
package state;

import calrero.app.database.entity.PylonEntity;

public class BikeSharingState {
	public PylonEntity station;
}

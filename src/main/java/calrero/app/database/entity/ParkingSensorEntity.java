/*
 * Row of the parking_sensors table keyed by id, which starts as an empty string rather than null
 * to meet its @NonNull key.
 */
package calrero.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "parking_sensors")
public class ParkingSensorEntity {
	@PrimaryKey
	@NonNull
	public String id = "";
	public String type;
	public String status;
	public String installationDate;
	public String lastMaintenance;
	public String deviceId;
	public String deviceName;
}

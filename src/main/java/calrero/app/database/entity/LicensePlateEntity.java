/*
 * Row of the license_plates table keyed by plate number; isDefault may be null.
 */
package calrero.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "license_plates")
public class LicensePlateEntity {
	@PrimaryKey
	@NonNull
	public String number = "";
	public Boolean isDefault;
}

package calrero.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bike station, as the server sends it and the pylons table keeps it. */
@Entity(tableName = "pylons")
public class PylonEntity {
	@PrimaryKey
	@NonNull
	public String id = "";
	public String name;
	public String description;
	public String lat;
	public String lng;
	public String dateCreated;
	public String active;
	public String status;
	public String calreroId;
	public String go2BikeId;
}

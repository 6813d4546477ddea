/*
 * Room database implementation of ParkingSensorsDao; it keeps no reference to the database it gets
 * and needs no type converters.
 */
package calrero.app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class ParkingSensorsDao_SmartCityDatabase_Impl implements ParkingSensorsDao {
	public ParkingSensorsDao_SmartCityDatabase_Impl(RoomDatabase database) {
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}

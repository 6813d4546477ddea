/*
 * Room database implementation of PylonsDao; it keeps no database reference and needs no type
 * converters.
 */
package calrero.app.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class PylonsDao_SmartCityDatabase_Impl implements PylonsDao {
	public PylonsDao_SmartCityDatabase_Impl(RoomDatabase database) {
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}

/*
 * Checks the Room database singleton: one instance and one object per DAO getter, a file at the
 * app's database path, and the expected column order in its three tables. It also checks that
 * clearAllTables empties those tables and that a file left at another schema version is replaced
 * by the version-1 schema. The @Before hook resets the private static INSTANCE by reflection so
 * each test opens its own database.
 */
package calrero.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartCityDatabaseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void forgetInstance() throws Exception {
		// Each test has its own files, so the singleton of an earlier test is closed and let go.
		Field instance = SmartCityDatabase.class.getDeclaredField("INSTANCE");
		// INSTANCE is private, so access checks are turned off before it is read or written.
		instance.setAccessible(true);
		if (instance.get(null) != null) ((SmartCityDatabase) instance.get(null)).close();
		instance.set(null, null);
	}

	private static List<String> columns(SupportSQLiteDatabase db, String table) {
		List<String> names = new ArrayList<>();
		try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
			while (cursor.moveToNext()) names.add(cursor.getString(1));
		}
		return names;
	}

	private static void assertTables(SupportSQLiteDatabase db) {
		// Lists are compared in order, so reordering an entity's fields fails here even when the
		// names stay the same.
		assertEquals(List.of("id", "name", "description", "lat", "lng", "dateCreated", "active", "status", "calreroId", "go2BikeId"), columns(db, "pylons"));
		assertEquals(List.of("id", "type", "status", "installationDate", "lastMaintenance", "deviceId", "deviceName"), columns(db, "parking_sensors"));
		assertEquals(List.of("number", "isDefault"), columns(db, "license_plates"));
	}

	private static int count(SupportSQLiteDatabase db, String table) {
		// COUNT(*) gives exactly one row, so moveToFirst has a row to land on.
		try (Cursor cursor = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
			cursor.moveToFirst();
			return cursor.getInt(0);
		}
	}

	@Test
	public void opensOneDatabaseWithItsTablesAndClearsThem() throws Exception {
		SmartCityDatabase database = SmartCityDatabase.getDatabase(context);
		assertSame(database, SmartCityDatabase.getDatabase(context));
		// Each DAO getter must hand back the same object on every call.
		assertSame(database.pylonsDao(), database.pylonsDao());
		assertSame(database.parkingSensorsDao(), database.parkingSensorsDao());
		assertSame(database.licensePlatesDao(), database.licensePlatesDao());

		SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
		assertEquals(context.getDatabasePath(SmartCityDatabase.DATABASE_NAME).getPath(), db.getPath());
		assertTables(db);
		// Only key columns are given, so the inserts also check that the other columns accept a
		// missing value.
		db.execSQL("INSERT INTO pylons (id, name) VALUES (?, ?)", new Object[]{"p1", "Station"});
		db.execSQL("INSERT INTO parking_sensors (id) VALUES (?)", new Object[]{"s1"});
		db.execSQL("INSERT INTO license_plates (number, isDefault) VALUES (?, ?)", new Object[]{"BG-123", 1});

		// Room refuses clearAllTables on the main thread.
		Thread clearing = new Thread(database::clearAllTables);
		clearing.start();
		// Joining waits for the clearing to finish, so the counts below see the emptied tables.
		clearing.join();

		assertEquals(0, count(db, "pylons"));
		assertEquals(0, count(db, "parking_sensors"));
		assertEquals(0, count(db, "license_plates"));
	}

	@Test
	public void aFileAtAnotherVersionIsRebuilt() {
		java.io.File file = context.getDatabasePath(SmartCityDatabase.DATABASE_NAME);
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE pylons (id TEXT)");
		// Version 2 differs from the version 1 checked below, so opening must discard this
		// one-column table and build the full schema.
		old.setVersion(2);
		old.close();

		SupportSQLiteDatabase db = SmartCityDatabase.getDatabase(context).getOpenHelper().getWritableDatabase();
		assertEquals(1, db.getVersion());
		assertTables(db);
	}
}

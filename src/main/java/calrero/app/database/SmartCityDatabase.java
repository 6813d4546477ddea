/*
 * Holds a single Room database for the process over three tables, pylons, parking sensors and
 * license plates, and provides one DAO per table. getDatabase builds it on the first call and
 * returns that same instance on every later call.
 */
package calrero.app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.PylonsDao;
import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;
import calrero.app.database.entity.PylonEntity;

@Database(entities = {
        PylonEntity.class,
        ParkingSensorEntity.class,
        LicensePlateEntity.class
}, version = 1)
public abstract class SmartCityDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "smart_city_db";

    // volatile ensures that a thread which sees INSTANCE as non-null outside the lock also sees a
    // fully built database.
    private static volatile SmartCityDatabase INSTANCE;

    // Uses double-checked locking. The outer check skips the lock once the database exists, and
    // the inner check stops two threads that both saw null from building two databases. The
    // application context is used so that no Activity stays referenced.
    public static SmartCityDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (SmartCityDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            SmartCityDatabase.class,
                            DATABASE_NAME
                    ).fallbackToDestructiveMigration().build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract LicensePlatesDao licensePlatesDao();

    public abstract ParkingSensorsDao parkingSensorsDao();

    public abstract PylonsDao pylonsDao();
}

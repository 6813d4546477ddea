/*
 * Gives the abstract database its concrete Room behaviour: it creates, drops and validates the
 * three tables, builds the SQLite open helper, tracks table changes and creates each DAO on first
 * use. createOpenHelper wires in a RoomOpenHelper delegate whose hooks Room calls while opening
 * the file. createAllTables runs on a fresh file, dropAllTables runs on destructive migration,
 * onValidateSchema compares the real schema with the expected one, and onOpen stores the
 * connection and starts invalidation tracking. The table names in createInvalidationTracker must
 * match those in the SQL so that observers of those tables are notified of changes.
 */
package calrero.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.LicensePlatesDao_SmartCityDatabase_Impl;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.ParkingSensorsDao_SmartCityDatabase_Impl;
import calrero.app.database.dao.PylonsDao;
import calrero.app.database.dao.PylonsDao_SmartCityDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartCityDatabase_Impl extends SmartCityDatabase {
  // These volatile fields back the DAO getters below; each one stays null until its getter is
  // first called.
  private volatile PylonsDao _pylonsDao;

  private volatile ParkingSensorsDao _parkingSensorsDao;

  private volatile LicensePlatesDao _licensePlatesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the @Database version. The two strings passed after the
    // delegate are the identity hash and a legacy hash, which Room checks against the hash stored
    // in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every pylon column, coordinates included, is nullable TEXT except the id primary key, so
        // lat and lng are kept as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pylons` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `lat` TEXT, `lng` TEXT, `dateCreated` TEXT, `active` TEXT, `status` TEXT, `calreroId` TEXT, `go2BikeId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `parking_sensors` (`id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `installationDate` TEXT, `lastMaintenance` TEXT, `deviceId` TEXT, `deviceName` TEXT, PRIMARY KEY(`id`))");
        // A license plate's number is its primary key, so inserting the same number twice
        // conflicts rather than adding a second row; isDefault is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `license_plates` (`number` TEXT NOT NULL, `isDefault` INTEGER, PRIMARY KEY(`number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. It must equal the hash given to RoomOpenHelper,
        // or Room refuses to open the file on a later open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2efce929097a7875f191eb03366ff620')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `pylons`");
        db.execSQL("DROP TABLE IF EXISTS `parking_sensors`");
        db.execSQL("DROP TABLE IF EXISTS `license_plates`");
        // Registered RoomDatabase callbacks are told only after the tables are gone, so they can
        // react to the lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which installs change
        // tracking on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration; with no such tables in this
        // schema, none are found.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked the same way: the expected columns are built, compared with
        // TableInfo.read on the live file, and at the first mismatch a failing result naming that
        // table is returned, so later tables are not checked. The Column arguments are name, SQL
        // type, not-null flag, primary-key position (0 when outside the key), default value and an
        // origin flag marking it as coming from the entity.
        final HashMap<String, TableInfo.Column> _columnsPylons = new HashMap<String, TableInfo.Column>(10);
        // id is the only not-null column and sits at primary-key position 1, matching PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsPylons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPylons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPylons.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        _columnsPylons.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
        _columnsPylons.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, 1));
        _columnsPylons.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPylons.put("calreroId", new TableInfo.Column("calreroId", "TEXT", false, 0, null, 1));
        _columnsPylons.put("go2BikeId", new TableInfo.Column("go2BikeId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPylons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPylons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPylons = new TableInfo("pylons", _columnsPylons, _foreignKeysPylons, _indicesPylons);
        final TableInfo _existingPylons = TableInfo.read(db, "pylons");
        // TableInfo equality compares columns, foreign keys and indices. A failing result makes
        // Room throw, with the expected and found schemas in the message.
        if (!_infoPylons.equals(_existingPylons)) {
          return new RoomOpenHelper.ValidationResult(false, "pylons(calrero.app.database.entity.PylonEntity).\n"
                  + " Expected:\n" + _infoPylons + "\n"
                  + " Found:\n" + _existingPylons);
        }
        final HashMap<String, TableInfo.Column> _columnsParkingSensors = new HashMap<String, TableInfo.Column>(7);
        _columnsParkingSensors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsParkingSensors.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("installationDate", new TableInfo.Column("installationDate", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("lastMaintenance", new TableInfo.Column("lastMaintenance", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkingSensors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkingSensors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkingSensors = new TableInfo("parking_sensors", _columnsParkingSensors, _foreignKeysParkingSensors, _indicesParkingSensors);
        final TableInfo _existingParkingSensors = TableInfo.read(db, "parking_sensors");
        if (!_infoParkingSensors.equals(_existingParkingSensors)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_sensors(calrero.app.database.entity.ParkingSensorEntity).\n"
                  + " Expected:\n" + _infoParkingSensors + "\n"
                  + " Found:\n" + _existingParkingSensors);
        }
        final HashMap<String, TableInfo.Column> _columnsLicensePlates = new HashMap<String, TableInfo.Column>(2);
        _columnsLicensePlates.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, 1));
        _columnsLicensePlates.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicensePlates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicensePlates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicensePlates = new TableInfo("license_plates", _columnsLicensePlates, _foreignKeysLicensePlates, _indicesLicensePlates);
        final TableInfo _existingLicensePlates = TableInfo.read(db, "license_plates");
        // License plates are checked last, so a mismatch here is reported only when both tables
        // above already matched.
        if (!_infoLicensePlates.equals(_existingLicensePlates)) {
          return new RoomOpenHelper.ValidationResult(false, "license_plates(calrero.app.database.entity.LicensePlateEntity).\n"
                  + " Expected:\n" + _infoLicensePlates + "\n"
                  + " Found:\n" + _existingLicensePlates);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2efce929097a7875f191eb03366ff620", "19c3a28d9438633e7a31ef5765636c52");
    // The open helper takes the configured file name and the callback above; the configured
    // factory decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps are empty and only
    // the three named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pylons","parking_sensors","license_plates");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so a failure partway through rolls every table
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pylons`");
      _db.execSQL("DELETE FROM `parking_sensors`");
      _db.execSQL("DELETE FROM `license_plates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is mapped to the type converters it declares, so Room can supply them when building
    // that DAO.
    _typeConvertersMap.put(PylonsDao.class, PylonsDao_SmartCityDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingSensorsDao.class, ParkingSensorsDao_SmartCityDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LicensePlatesDao.class, LicensePlatesDao_SmartCityDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, and getAutoMigrations below returns an empty list. Version
    // changes therefore rely on the destructive fallback set in getDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PylonsDao pylonsDao() {
    // The fast path skips locking once the DAO exists. The re-check inside the lock ensures two
    // threads never create two DAOs, and volatile makes the finished DAO visible to other threads.
    if (_pylonsDao != null) {
      return _pylonsDao;
    } else {
      synchronized(this) {
        if(_pylonsDao == null) {
          _pylonsDao = new PylonsDao_SmartCityDatabase_Impl(this);
        }
        return _pylonsDao;
      }
    }
  }

  @Override
  public ParkingSensorsDao parkingSensorsDao() {
    // Uses the same create-once pattern as pylonsDao, guarded by the same lock on this instance.
    if (_parkingSensorsDao != null) {
      return _parkingSensorsDao;
    } else {
      synchronized(this) {
        if(_parkingSensorsDao == null) {
          _parkingSensorsDao = new ParkingSensorsDao_SmartCityDatabase_Impl(this);
        }
        return _parkingSensorsDao;
      }
    }
  }

  @Override
  public LicensePlatesDao licensePlatesDao() {
    // Uses the same create-once pattern as the two DAO getters above.
    if (_licensePlatesDao != null) {
      return _licensePlatesDao;
    } else {
      synchronized(this) {
        if(_licensePlatesDao == null) {
          _licensePlatesDao = new LicensePlatesDao_SmartCityDatabase_Impl(this);
        }
        return _licensePlatesDao;
      }
    }
  }
}

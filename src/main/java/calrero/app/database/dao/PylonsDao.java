/*
 * Room data access interface for pylons that declares no queries.
 */
package calrero.app.database.dao;

import androidx.room.Dao;

@Dao
public interface PylonsDao {
}

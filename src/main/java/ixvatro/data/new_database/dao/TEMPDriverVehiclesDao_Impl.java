/*
 * Implements the driver-vehicle DAO on a Room database. Rows of person id, driver id, driver name,
 * tracker id and vehicle name go into driver_vehicles_table through a replacing insert, the table
 * can be emptied, and the tracker ids for one driver can be read back. Writes run as suspending
 * calls through CoroutinesRoom.execute inside their own transaction, while the read runs outside
 * one and can be cancelled. The insert adapter and the delete statement are built once in the
 * constructor and reused by every call on the same database. The combined clear-and-insert runs
 * the interface's default body inside one outer transaction.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ixvatro.data.new_database.entity.TEMPDriverVehiclesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TEMPDriverVehiclesDao_Impl implements TEMPDriverVehiclesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TEMPDriverVehiclesEntity> driverVehiclesInsertionAdapter;

  private final SharedSQLiteStatement clearTableStatement;

  public TEMPDriverVehiclesDao_Impl(final RoomDatabase db) {
    this.db = db;
    // Because of OR REPLACE, a row that conflicts with a stored row on a unique or primary key
    // replaces that row instead of raising a constraint error.
    this.driverVehiclesInsertionAdapter = new EntityInsertionAdapter<TEMPDriverVehiclesEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `driver_vehicles_table` (`driver_vehicles_person_id`,`driver_vehicles_driver_id`,`driver_vehicles_driver_name`,`driver_vehicles_tracker_id`,`driver_vehicles_vehicle_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TEMPDriverVehiclesEntity entity) {
        // Person and driver ids are bound as longs with no null check, while the three later
        // columns turn a null getter result into SQL NULL.
        statement.bindLong(1, entity.getPersonId());
        statement.bindLong(2, entity.getDriverId());
        if (entity.getDriverName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDriverName());
        }
        if (entity.getTrackerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTrackerId());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVehicleName());
        }
      }
    };
    // The delete statement is compiled once and lent out through acquire and release, so every
    // user must release it after use, as clearTable does in its finally block.
    this.clearTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM driver_vehicles_table";
        return query;
      }
    };
  }

  // The whole list goes in within one transaction, so an exception part way through rolls back
  // every row this call already wrote. An empty list commits a transaction with no rows.
  @Override
  public Object insertDriversAndVehicles(
      final List<TEMPDriverVehiclesEntity> driverAndVehicles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          driverVehiclesInsertionAdapter.insert(driverAndVehicles);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // withTransaction makes every database call of the interface's default
  // clearAndInsertDriversAndVehicles commit or roll back as one unit.
  @Override
  public Object clearAndInsertDriversAndVehicles(
      final List<TEMPDriverVehiclesEntity> driverAndVehicles,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db,
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> $completion) {
            return TEMPDriverVehiclesDao.DefaultImpls.clearAndInsertDriversAndVehicles(TEMPDriverVehiclesDao_Impl.this, driverAndVehicles, $completion);
          }
        }, continuation);
  }

  // Deletes every row. The statement is released in finally after endTransaction, so it returns to
  // the shared pool even when the delete throws.
  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = clearTableStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          clearTableStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDriverVehicles(final long driverId,
      final Continuation<? super List<Long>> continuation) {
    final String _sql = "SELECT driver_vehicles_tracker_id FROM driver_vehicles_table WHERE driver_vehicles_driver_id == ?";
    // The query has one placeholder, filled with driverId, and is released in the finally block
    // below, so each call acquires its own query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Each matching row yields its tracker id, or null where that column is NULL. A driver
        // with no rows gives an empty list. For example, rows for driver 3 with tracker ids 7 and
        // NULL return [7, null].
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column here is bound as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

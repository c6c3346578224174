/*
 * Maps the `cameras` table to `Camera` objects through Room for writes, one-shot reads and an
 * observable read. Every query runs through the shared `RoomDatabase`, and each read fills a
 * `Camera` through its setters, looking up columns by name. The LiveData variant binds its
 * statement once and reruns it whenever the table changes, so that statement must live as long as
 * the LiveData does.
 */
package jalsania.database.entities.cameras;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CameraDao_Impl implements CameraDao {
  /**
   * Database every statement and transaction in this class runs against; it is also the source of
   * the invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each batch, so the insert SQL is compiled against
   * this database only.
   */
  private final EntityInsertionAdapter<Camera> __insertionAdapterOfCamera;

  public CameraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes with an existing one on a unique constraint overwrites
    // it instead of failing the batch.
    this.__insertionAdapterOfCamera = new EntityInsertionAdapter<Camera>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cameras` (`accessoryId`,`driverId`,`trackerName`,`serialNumber`,`deviceNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Camera value) {
        // Bind positions 1 to 5 must follow the column order in createQuery; reordering either
        // side alone would write values into the wrong columns. Null fields are bound as SQL NULL
        // rather than skipped.
        if (value.getAccessoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccessoryId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDriverId());
        }
        if (value.getTrackerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackerName());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerialNumber());
        }
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceNumber());
        }
      }
    };
  }

  @Override
  public void insertCameras(final List<Camera> cameras) {
    // The whole list goes in one transaction, so a failure part-way rolls back every row of the
    // batch. An empty list still opens and commits a transaction but writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCamera.insert(cameras);
      // Without this mark, endTransaction rolls back, so an exception from insert skips it and
      // leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Camera> getAllCameras() {
    final String _sql = "select * from cameras";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread; Room's main-thread check, if enabled, applies here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because of `select *`; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfTrackerName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      // Sized from the row count, so an empty table returns an empty list, never null.
      final List<Camera> _result = new ArrayList<Camera>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Camera _item;
        _item = new Camera();
        final Long _tmpAccessoryId;
        // Cursor.getLong cannot return null, so nullable id columns are checked first to keep NULL
        // apart from 0.
        if (_cursor.isNull(_cursorIndexOfAccessoryId)) {
          _tmpAccessoryId = null;
        } else {
          _tmpAccessoryId = _cursor.getLong(_cursorIndexOfAccessoryId);
        }
        _item.setAccessoryId(_tmpAccessoryId);
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpTrackerName;
        _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
        _item.setTrackerName(_tmpTrackerName);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        final String _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        _item.setDeviceNumber(_tmpDeviceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Camera getCameraAssignedToDriver(final Long driverId) {
    // `is ?` rather than `= ?` lets a null driverId match rows whose driverId is NULL; with `=`,
    // null would match nothing. With driverId 7 the query becomes `driverId is 7`. There is no
    // ORDER BY, so which matching row comes back is left to SQLite.
    final String _sql = "select * from cameras where driverId is ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Long must be unboxed for bindLong, so null is bound explicitly as SQL NULL.
    if (driverId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, driverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfTrackerName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final Camera _result;
      // No matching row gives a null result, not an exception.
      if(_cursor.moveToFirst()) {
        _result = new Camera();
        final Long _tmpAccessoryId;
        if (_cursor.isNull(_cursorIndexOfAccessoryId)) {
          _tmpAccessoryId = null;
        } else {
          _tmpAccessoryId = _cursor.getLong(_cursorIndexOfAccessoryId);
        }
        _result.setAccessoryId(_tmpAccessoryId);
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpTrackerName;
        _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
        _result.setTrackerName(_tmpTrackerName);
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _result.setSerialNumber(_tmpSerialNumber);
        final String _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        _result.setDeviceNumber(_tmpDeviceNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Camera> getCameraAssignedToDriverAsync(final Long driverId) {
    // Same query and null handling as getCameraAssignedToDriver, but the value is bound once here,
    // so the returned LiveData stays tied to this driverId for its whole life.
    final String _sql = "select * from cameras where driverId is ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (driverId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, driverId);
    }
    // The LiveData watches only the `cameras` table; every write to it, including insertCameras,
    // reruns the callable and emits the new row or null. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cameras"}, false, new Callable<Camera>() {
      @Override
      public Camera call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, and reuses the statement
        // bound above on each rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfTrackerName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final Camera _result;
          if(_cursor.moveToFirst()) {
            _result = new Camera();
            final Long _tmpAccessoryId;
            if (_cursor.isNull(_cursorIndexOfAccessoryId)) {
              _tmpAccessoryId = null;
            } else {
              _tmpAccessoryId = _cursor.getLong(_cursorIndexOfAccessoryId);
            }
            _result.setAccessoryId(_tmpAccessoryId);
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            _result.setDriverId(_tmpDriverId);
            final String _tmpTrackerName;
            _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
            _result.setTrackerName(_tmpTrackerName);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _result.setSerialNumber(_tmpSerialNumber);
            final String _tmpDeviceNumber;
            _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
            _result.setDeviceNumber(_tmpDeviceNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this callable is garbage-collected,
        // which is why call() never releases it.
        _statement.release();
      }
    });
  }
}

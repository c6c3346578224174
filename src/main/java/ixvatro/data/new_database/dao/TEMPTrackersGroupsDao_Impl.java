/*
 * Implements the trackers-groups DAO on a Room database around a table of group ids. Ids are
 * written with a replacing insert, the table can be emptied, and all stored rows can be read back
 * as a list of longs. Writes run through CoroutinesRoom.execute in their own transaction, and the
 * read runs outside one with a cancellation signal. The insert adapter and the delete statement
 * are created once in the constructor and shared by all calls. The combined clear-and-insert runs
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

import ixvatro.data.new_database.entity.TEMPTrackersGroupsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TEMPTrackersGroupsDao_Impl implements TEMPTrackersGroupsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TEMPTrackersGroupsEntity> trackersGroupsInsertionAdapter;

  private final SharedSQLiteStatement clearTableStatement;

  public TEMPTrackersGroupsDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.trackersGroupsInsertionAdapter = new EntityInsertionAdapter<TEMPTrackersGroupsEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a group id that conflicts with a stored row on a unique or primary key
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `trackers_groups_table` (`trackers_groups_groups_id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TEMPTrackersGroupsEntity entity) {
        statement.bindLong(1, entity.getGroupId());
      }
    };
    this.clearTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM trackers_groups_table";
        return query;
      }
    };
  }

  // All groups go in within one transaction, so an exception mid-list rolls back every row this
  // call already inserted.
  @Override
  public Object insertTrackersGroups(final List<TEMPTrackersGroupsEntity> groups,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          trackersGroupsInsertionAdapter.insert(groups);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // withTransaction makes all database calls of the interface's default
  // clearAndInsertTrackersGroups commit or roll back together.
  @Override
  public Object clearAndInsertTrackersGroups(final List<TEMPTrackersGroupsEntity> groups,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db,
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> $completion) {
            return TEMPTrackersGroupsDao.DefaultImpls.clearAndInsertTrackersGroups(TEMPTrackersGroupsDao_Impl.this, groups, $completion);
          }
        }, continuation);
  }

  // Empties the table. The statement goes back to the shared pool in finally whether or not the
  // delete succeeds.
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
  public Object getAllGroups(final Continuation<? super List<Long>> continuation) {
    // Only column index 0 of each row of SELECT * is read, and a null there becomes a null
    // element. An empty table gives an empty list.
    final String _sql = "SELECT * FROM trackers_groups_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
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

  // Empty because the only column bound here is a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

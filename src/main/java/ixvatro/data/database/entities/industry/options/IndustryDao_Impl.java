/*
 * Implements the industry DAO on a Room database. Two insertion adapters bind primaries and
 * secondaries into INSERT OR REPLACE statements. The insert override wraps the base class's
 * flattening in one transaction, so both batch inserts commit or roll back together. The read side
 * returns LiveData that re-runs whenever either table changes: it reads all primaries, collects
 * their ids, loads the matching secondaries in one or more IN queries, and pairs each primary with
 * its list.
 */
package ixvatro.data.database.entities.industry.options;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndustryDao_Impl extends IndustryDao {
  // Shared by both adapters and every query here; all writes and reads go through its
  // transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrimaryIndustry> __insertionAdapterOfPrimaryIndustry;

  private final EntityInsertionAdapter<SecondaryIndustry> __insertionAdapterOfSecondaryIndustry;

  public IndustryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimaryIndustry = new EntityInsertionAdapter<PrimaryIndustry>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing id is replaced, so inserting the same primary twice leaves one
        // row holding the latest values.
        return "INSERT OR REPLACE INTO `primary_industry` (`id`,`optionName`,`isSelected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryIndustry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionName());
        }
        // The boolean is stored as 1 or 0, and reads turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfSecondaryIndustry = new EntityInsertionAdapter<SecondaryIndustry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `secondary_industry` (`id`,`primaryId`,`optionName`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryIndustry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // A null parent id is bound as NULL, and such a secondary can never be matched by the IN
        // query on primaryId.
        if (value.getPrimaryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrimaryId());
        }
        if (value.getOptionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionName());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  void _insertPrimaries(final List<PrimaryIndustry> industries) {
    // Room's check against running inside a suspending transaction comes first. The batch then
    // runs in its own transaction, which nests inside the outer one when called from insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrimaryIndustry.insert(industries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _insertSecondaries(final List<SecondaryIndustry> industries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecondaryIndustry.insert(industries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PrimaryIndustry> primaryIndustries) {
    // The outer transaction makes the primary and secondary batches one unit. If either throws,
    // endTransaction runs without setTransactionSuccessful and both are rolled back.
    __db.beginTransaction();
    try {
      super.insert(primaryIndustries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PrimaryAndSecondaryIndustryOption>> getIndustryOptions() {
    // Only primaries are selected here; secondaries come from a second query keyed by the
    // collected ids.
    final String _sql = "SELECT * FROM primary_industry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables, so a change to either one re-runs the callable. The true flag marks it
    // as transactional, matching the begin and end calls inside.
    return __db.getInvalidationTracker().createLiveData(new String[]{"secondary_industry","primary_industry"}, true, new Callable<List<PrimaryAndSecondaryIndustryOption>>() {
      @Override
      public List<PrimaryAndSecondaryIndustryOption> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final LongSparseArray<ArrayList<SecondaryIndustry>> _collectionSecondaryIndustries = new LongSparseArray<ArrayList<SecondaryIndustry>>();
            // First pass: make one empty list per non-null primary id. A repeated id reuses the
            // same list.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _key = _cursor.getLong(_cursorIndexOfId);
                ArrayList<SecondaryIndustry> _tmpRelation = _collectionSecondaryIndustries.get(_key);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<SecondaryIndustry>();
                  _collectionSecondaryIndustries.put(_key, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so the second pass can read the cursor again from
            // the start.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. The map still holds the same list objects, so the second
            // pass sees the loaded secondaries.
            __fetchRelationshipsecondaryIndustryAslinxupDataDatabaseEntitiesIndustryOptionsSecondaryIndustry(_collectionSecondaryIndustries);
            final List<PrimaryAndSecondaryIndustryOption> _result = new ArrayList<PrimaryAndSecondaryIndustryOption>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PrimaryAndSecondaryIndustryOption _item;
              final PrimaryIndustry _tmpPrimaryIndustry;
              // A row with all three columns null yields a null primary rather than an empty
              // object.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmpPrimaryIndustry = null;
              } else {
                _tmpPrimaryIndustry = new PrimaryIndustry();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpPrimaryIndustry.setId(_tmpId);
                final String _tmpOptionName;
                if (_cursor.isNull(_cursorIndexOfOptionName)) {
                  _tmpOptionName = null;
                } else {
                  _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
                }
                _tmpPrimaryIndustry.setOptionName(_tmpOptionName);
                final boolean _tmpIsSelected;
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _tmpPrimaryIndustry.setSelected(_tmpIsSelected);
              }
              final ArrayList<SecondaryIndustry> _tmpSecondaryIndustriesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _tmpSecondaryIndustriesCollection = _collectionSecondaryIndustries.get(_tmpKey);
              } else {
                _tmpSecondaryIndustriesCollection = null;
              }
              ArrayList<SecondaryIndustry> _tmpSecondaryIndustriesCollection_1 = _tmpSecondaryIndustriesCollection;
              // Only a null id leaves this null, since the first pass made a list for every other
              // id. It becomes an empty list so callers never get a null list.
              if (_tmpSecondaryIndustriesCollection_1 == null) {
                _tmpSecondaryIndustriesCollection_1 = new ArrayList<SecondaryIndustry>();
              }
              _item = new PrimaryAndSecondaryIndustryOption();
              _item.primaryIndustry = _tmpPrimaryIndustry;
              _item.secondaryIndustries = _tmpSecondaryIndustriesCollection_1;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the reusable query object when the callable is finalized; the same statement
      // serves every re-run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps directly to a long, string or integer
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads secondaries into the lists the map already holds, keyed by primary id, and adds no new
  // keys.
  private void __fetchRelationshipsecondaryIndustryAslinxupDataDatabaseEntitiesIndustryOptionsSecondaryIndustry(
      final LongSparseArray<ArrayList<SecondaryIndustry>> _map) {
    // No ids means no query, so an empty IN list is never sent.
    if (_map.isEmpty()) {
      return;
    }
    // Too many ids for one statement's bind limit: the ids are split into chunks of that limit and
    // the method recurses on each chunk. The chunk maps share the original list objects, so
    // filling a chunk fills the caller's map. For example, with 2.5 times the limit, two full
    // chunks run inside the loop and the half chunk runs after it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SecondaryIndustry>> _tmpInnerMap = new LongSparseArray<ArrayList<SecondaryIndustry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsecondaryIndustryAslinxupDataDatabaseEntitiesIndustryOptionsSecondaryIndustry(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SecondaryIndustry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsecondaryIndustryAslinxupDataDatabaseEntitiesIndustryOptionsSecondaryIndustry(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`primaryId`,`optionName`,`isSelected` FROM `secondary_industry` WHERE `primaryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id: 3 ids give "IN (?,?,?)" and 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a primaryId column no row can be matched to a parent, so nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "primaryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPrimaryId = 1;
      final int _cursorIndexOfOptionName = 2;
      final int _cursorIndexOfIsSelected = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SecondaryIndustry> _tmpRelation = _map.get(_tmpKey);
          // Rows whose parent id is not a key of this map are skipped.
          if (_tmpRelation != null) {
            final SecondaryIndustry _item_1;
            _item_1 = new SecondaryIndustry();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpPrimaryId;
            if (_cursor.isNull(_cursorIndexOfPrimaryId)) {
              _tmpPrimaryId = null;
            } else {
              _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
            }
            _item_1.setPrimaryId(_tmpPrimaryId);
            final String _tmpOptionName;
            if (_cursor.isNull(_cursorIndexOfOptionName)) {
              _tmpOptionName = null;
            } else {
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
            }
            _item_1.setOptionName(_tmpOptionName);
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _item_1.setSelected(_tmpIsSelected);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

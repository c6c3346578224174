/*
 * Writes primary and secondary industry options to a Room database and reads them back as
 * primaries, each paired with its list of secondaries. Writes go through insertion adapters that
 * bind each entity's fields into an INSERT OR REPLACE statement inside a transaction. The read
 * path queries primary_industry and collects each row's id. It then loads every secondary whose
 * primaryId is in that id set, in batches sized to the bind-parameter limit, and attaches each
 * list to its primary. The returned LiveData runs this again whenever either table changes.
 */
package jalsania.database.entities.industry.options;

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
import java.util.List;
import java.util.concurrent.Callable;

public final class IndustryDao_Impl extends IndustryDao {
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, a row that clashes on a unique key, such as an existing id,
   * replaces the old row instead of raising an error.
   */
  private final EntityInsertionAdapter<PrimaryIndustry> __insertionAdapterOfPrimaryIndustry;

  private final EntityInsertionAdapter<SecondaryIndustry> __insertionAdapterOfSecondaryIndustry;

  public IndustryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimaryIndustry = new EntityInsertionAdapter<PrimaryIndustry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `primary_industry` (`id`,`optionName`,`isSelected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimaryIndustry value) {
        // A null id is bound as SQL NULL rather than a number, and optionName is handled the same
        // way.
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
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which matches the
        // non-zero test used when the value is read back.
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
  void _insertPrimaries(final List<PrimaryIndustry> primaryIndustries) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrimaryIndustry.insert(primaryIndustries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _insertSecondaries(final List<SecondaryIndustry> secondaryIndustries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecondaryIndustry.insert(secondaryIndustries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PrimaryIndustry> industries) {
    // The parent class's insert logic runs inside one outer transaction, so all of its writes
    // commit together or are rolled back together on an exception. Any inner transactions nest
    // inside this one.
    __db.beginTransaction();
    try {
      super.insert(industries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PrimaryAndSecondaryIndustryOption>> getIndustryOptions() {
    final String _sql = "SELECT * FROM primary_industry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a change to secondary_industry alone also produces a new list.
    // The true argument makes the callable run inside a transaction. The query object is reused on
    // every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"secondary_industry","primary_industry"}, true, new Callable<List<PrimaryAndSecondaryIndustryOption>>() {
      @Override
      public List<PrimaryAndSecondaryIndustryOption> call() throws Exception {
        // Reading the primaries and their secondaries in one transaction keeps the two queries
        // consistent if a write lands between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "optionName");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // First pass: create one empty list per distinct non-null primary id, keyed by that
            // id. Rows with the same id share one list.
            final LongSparseArray<ArrayList<SecondaryIndustry>> _collectionSecondaryIndustries = new LongSparseArray<ArrayList<SecondaryIndustry>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<SecondaryIndustry> _tmpRelation = _collectionSecondaryIndustries.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<SecondaryIndustry>();
                  _collectionSecondaryIndustries.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // This rewinds the cursor to before the first row so the second loop starts again at
            // row 0. Without it, moveToNext would return false at once and the result would be
            // empty.
            _cursor.moveToPosition(-1);
            // This fills the empty lists in place, so every id's secondaries are present before
            // the items are built.
            __fetchRelationshipsecondaryIndustryAssecondaryIndustry(_collectionSecondaryIndustries);
            final List<PrimaryAndSecondaryIndustryOption> _result = new ArrayList<PrimaryAndSecondaryIndustryOption>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PrimaryAndSecondaryIndustryOption _item;
              final PrimaryIndustry _tmpPrimaryIndustry;
              // A row whose three columns are all null gives a null primaryIndustry. Any other row
              // becomes an object, and a null id stays null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfSelected)) {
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
                _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
                _tmpPrimaryIndustry.setOptionName(_tmpOptionName);
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp != 0;
                _tmpPrimaryIndustry.setSelected(_tmpSelected);
              }
              ArrayList<SecondaryIndustry> _tmpSecondaryIndustriesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpSecondaryIndustriesCollection = _collectionSecondaryIndustries.get(_tmpKey_1);
              }
              // A primary with a null id, or with no secondaries, gets an empty list instead of
              // null.
              if (_tmpSecondaryIndustriesCollection == null) {
                _tmpSecondaryIndustriesCollection = new ArrayList<SecondaryIndustry>();
              }
              _item = new PrimaryAndSecondaryIndustryOption();
              _item.primaryIndustry = _tmpPrimaryIndustry;
              _item.secondaryIndustries = _tmpSecondaryIndustriesCollection;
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

      @Override
      protected void finalize() {
        // The pooled query statement is released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipsecondaryIndustryAssecondaryIndustry(
      final LongSparseArray<ArrayList<SecondaryIndustry>> _map) {
    // With no primary ids there is nothing to look up, and no empty IN () clause is built.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are split into batches of at most MAX_BIND_PARAMETER_CNT, and each batch is passed
      // back to this method. The batch maps hold the same list objects as _map, so the results
      // land in the caller's lists. For example, with a limit L and 2L+3 keys, the loop sends two
      // full batches and the check after it sends the last 3 keys.
      LongSparseArray<ArrayList<SecondaryIndustry>> _tmpInnerMap = new LongSparseArray<ArrayList<SecondaryIndustry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsecondaryIndustryAssecondaryIndustry(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SecondaryIndustry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the final partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipsecondaryIndustryAssecondaryIndustry(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`primaryId`,`optionName`,`isSelected` FROM `secondary_industry` WHERE `primaryId` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key, so three keys give IN (?,?,?). The keys are bound below in
    // map order to indices 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "primaryId");
      // Without a primaryId column no row can be matched to a primary, so the method returns and
      // every list stays empty. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A missing column gives -1, and the matching setter is then skipped, so that field keeps
      // the value of a newly constructed SecondaryIndustry.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndex(_cursor, "primaryId");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndex(_cursor, "optionName");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SecondaryIndustry> _tmpRelation = _map.get(_tmpKey);
          // A secondary is added only when its primaryId is one of this batch's keys. Rows are
          // appended in the order the cursor returns them.
          if (_tmpRelation != null) {
            final SecondaryIndustry _item_1;
            _item_1 = new SecondaryIndustry();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId);
            }
            if (_cursorIndexOfPrimaryId != -1) {
              final Long _tmpPrimaryId;
              if (_cursor.isNull(_cursorIndexOfPrimaryId)) {
                _tmpPrimaryId = null;
              } else {
                _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
              }
              _item_1.setPrimaryId(_tmpPrimaryId);
            }
            if (_cursorIndexOfOptionName != -1) {
              final String _tmpOptionName;
              _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
              _item_1.setOptionName(_tmpOptionName);
            }
            if (_cursorIndexOfSelected != -1) {
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp != 0;
              _item_1.setSelected(_tmpSelected);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

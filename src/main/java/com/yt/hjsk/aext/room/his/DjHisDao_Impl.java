package com.yt.hjsk.aext.room.his;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the dj_his_data table. Each history row holds keyId, hisId, hisTime and userId,
 * plus the fields of an embedded DjData flattened into nine more columns. The writes run inside a
 * transaction, and every read closes its cursor and releases its statement even when mapping
 * throws.
 */
public final class DjHisDao_Impl implements DjHisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DjHisData> __insertionAdapterOfDjHisData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDjHisData_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDjHisData;

  public DjHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDjHisData = new EntityInsertionAdapter<DjHisData>(__db) {
      @Override
      public String createQuery() {
        // A keyId of 0 reaches the table as NULL through nullif, so 0 itself is never written to
        // that column; any other keyId is written as given. OR REPLACE means a row that clashes on
        // a unique or key column is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `dj_his_data` (`keyId`,`hisId`,`hisTime`,`userId`,`id`,`name`,`cover`,`current`,`state`,`total`,`type`,`intro`,`hotNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each bind index must match the position of its column in the INSERT list above. Reordering
      // either side alone shifts every value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, DjHisData value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getHisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHisId());
        }
        stmt.bindLong(3, value.getHisTime());
        stmt.bindLong(4, value.getUserId());
        final DjData _tmpDjData = value.getDjData();
        // A present DjData always writes current, state and total as numbers. So such a row never
        // has all nine embedded columns NULL, and it reads back as a non-null DjData.
        if (_tmpDjData != null) {
          if (_tmpDjData.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpDjData.getId());
          }
          if (_tmpDjData.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpDjData.getName());
          }
          if (_tmpDjData.getCover() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDjData.getCover());
          }
          stmt.bindLong(8, _tmpDjData.getCurrent());
          stmt.bindLong(9, _tmpDjData.getState());
          stmt.bindLong(10, _tmpDjData.getTotal());
          if (_tmpDjData.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDjData.getType());
          }
          if (_tmpDjData.getIntro() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDjData.getIntro());
          }
          if (_tmpDjData.getHotNum() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDjData.getHotNum());
          }
        } else {
          // A missing DjData is stored as NULL in all nine embedded columns. The readers below
          // turn exactly that pattern back into a null DjData.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__preparedStmtOfDeleteDjHisData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dj_his_data WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDjHisData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dj_his_data WHERE userId = ? AND hisId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDjHisData(final DjHisData data) {
    // Rejects this blocking call when it runs inside a suspending transaction, before any database
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDjHisData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDjHisData(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It must be released in the finally block, or
    // later callers cannot get it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDjHisData_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement stays bound until the
      // delete has committed or rolled back.
      __preparedStmtOfDeleteDjHisData_1.release(_stmt);
    }
  }

  @Override
  public void deleteDjHisData(final long userId, final String hisId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDjHisData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null hisId binds SQL NULL, and "hisId = NULL" is never true. A null hisId therefore
    // deletes nothing, even for rows whose hisId is NULL.
    if (hisId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hisId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDjHisData.release(_stmt);
    }
  }

  @Override
  public DjHisData getDjHisData(final long userId, final String hisId) {
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? AND hisId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (hisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hisId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // here instead of yielding wrong values later.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfHotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hotNum");
      final DjHisData _result;
      if(_cursor.moveToFirst()) {
        final DjData _tmpDjData;
        // DjData is rebuilt only when at least one of its nine columns is non-NULL. If all nine
        // are NULL, the entity gets a null DjData, mirroring how insert stores a missing one.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIntro) && _cursor.isNull(_cursorIndexOfHotNum))) {
          _tmpDjData = new DjData();
          _tmpDjData.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
          _tmpDjData.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _tmpDjData.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
          // current, state and total are read without a NULL check, unlike the string fields. Only
          // the strings can come back as null.
          _tmpDjData.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          _tmpDjData.setState(_cursor.getInt(_cursorIndexOfState));
          _tmpDjData.setTotal(_cursor.getInt(_cursorIndexOfTotal));
          _tmpDjData.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          _tmpDjData.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
          _tmpDjData.setHotNum(_cursor.isNull(_cursorIndexOfHotNum) ? null : _cursor.getString(_cursorIndexOfHotNum));
        }  else  {
          _tmpDjData = null;
        }
        _result = new DjHisData();
        _result.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _result.setHisId(_cursor.isNull(_cursorIndexOfHisId) ? null : _cursor.getString(_cursorIndexOfHisId));
        _result.setHisTime(_cursor.getLong(_cursorIndexOfHisTime));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setDjData(_tmpDjData);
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
  public List<DjHisData> getDjHisData(final long userId) {
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? ORDER BY hisTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfHotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hotNum");
      // The capacity comes from the row count, so the list is not resized while it is filled.
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIntro) && _cursor.isNull(_cursorIndexOfHotNum))) {
          _tmpDjData = new DjData();
          _tmpDjData.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
          _tmpDjData.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _tmpDjData.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
          _tmpDjData.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          _tmpDjData.setState(_cursor.getInt(_cursorIndexOfState));
          _tmpDjData.setTotal(_cursor.getInt(_cursorIndexOfTotal));
          _tmpDjData.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          _tmpDjData.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
          _tmpDjData.setHotNum(_cursor.isNull(_cursorIndexOfHotNum) ? null : _cursor.getString(_cursorIndexOfHotNum));
        }  else  {
          _tmpDjData = null;
        }
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.isNull(_cursorIndexOfHisId) ? null : _cursor.getString(_cursorIndexOfHisId));
        _item.setHisTime(_cursor.getLong(_cursorIndexOfHisTime));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDjData(_tmpDjData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DjHisData> getDjHisData(final long userId, final int size) {
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? ORDER BY hisTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // size is widened from int to long for binding. The query takes it as the row limit.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfHotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hotNum");
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIntro) && _cursor.isNull(_cursorIndexOfHotNum))) {
          _tmpDjData = new DjData();
          _tmpDjData.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
          _tmpDjData.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _tmpDjData.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
          _tmpDjData.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          _tmpDjData.setState(_cursor.getInt(_cursorIndexOfState));
          _tmpDjData.setTotal(_cursor.getInt(_cursorIndexOfTotal));
          _tmpDjData.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          _tmpDjData.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
          _tmpDjData.setHotNum(_cursor.isNull(_cursorIndexOfHotNum) ? null : _cursor.getString(_cursorIndexOfHotNum));
        }  else  {
          _tmpDjData = null;
        }
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.isNull(_cursorIndexOfHisId) ? null : _cursor.getString(_cursorIndexOfHisId));
        _item.setHisTime(_cursor.getLong(_cursorIndexOfHisTime));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDjData(_tmpDjData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DjHisData> getDjHisData(final long userId, final int size, final int page) {
    // Paging by OFFSET over hisTime DESC can repeat or skip rows when several share a hisTime, or
    // when rows are inserted between calls.
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? ORDER BY hisTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfHotNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hotNum");
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIntro) && _cursor.isNull(_cursorIndexOfHotNum))) {
          _tmpDjData = new DjData();
          _tmpDjData.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
          _tmpDjData.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _tmpDjData.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
          _tmpDjData.setCurrent(_cursor.getInt(_cursorIndexOfCurrent));
          _tmpDjData.setState(_cursor.getInt(_cursorIndexOfState));
          _tmpDjData.setTotal(_cursor.getInt(_cursorIndexOfTotal));
          _tmpDjData.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          _tmpDjData.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
          _tmpDjData.setHotNum(_cursor.isNull(_cursorIndexOfHotNum) ? null : _cursor.getString(_cursorIndexOfHotNum));
        }  else  {
          _tmpDjData = null;
        }
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.isNull(_cursorIndexOfHisId) ? null : _cursor.getString(_cursorIndexOfHisId));
        _item.setHisTime(_cursor.getLong(_cursorIndexOfHisTime));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDjData(_tmpDjData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO uses no type converters. Every column maps directly to a long, int or String.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

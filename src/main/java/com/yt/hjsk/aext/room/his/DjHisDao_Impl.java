/*
 * Keeps a per-user history of DjData items in SQLite and reads it back as DjHisData objects. The
 * constructor builds, against the given database, one insert adapter and two reusable delete
 * statements. The insert and both deletes each run in their own transaction. The four read
 * overloads share the same column-to-object mapping and differ only in filtering: one row by user
 * and hisId, all of a user's rows newest first, the newest N rows, or N rows after an offset. A
 * single DataConverter turns djData into text on write and back on read, so both directions go
 * through the same pair of methods.
 */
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
 * Room DAO for the dj_his_data table. Each history row holds keyId, hisId, djData, hisTime and
 * userId; djData is one text column written and read through DataConverter. The writes run inside
 * a transaction, and every read closes its cursor and releases its statement even when mapping
 * throws.
 */
public final class DjHisDao_Impl implements DjHisDao {
  /**
   * Database that every statement and query in this class runs against; the constructor needs it
   * before any statement is built.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, a row that collides with an existing row on a
   * unique or primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DjHisData> __insertionAdapterOfDjHisData;

  /**
   * This one instance serves the insert binding and all four readers, so stored djData text is
   * always parsed by the converter that wrote it.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Deletes every row of one user; the single-argument deleteDjHisData uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDjHisData_1;

  /**
   * Deletes the rows matching both a user and a hisId; the two-argument deleteDjHisData uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDjHisData;

  public DjHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDjHisData = new EntityInsertionAdapter<DjHisData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a keyId of 0 to the table as NULL, while any other value passes
        // through unchanged; for example 0 becomes NULL and 7 stays 7.
        return "INSERT OR REPLACE INTO `dj_his_data` (`keyId`,`hisId`,`djData`,`hisTime`,`userId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DjHisData value) {
        // Placeholders are 1-based and follow the column order of the INSERT, so any change to the
        // column list must be made in this binding too.
        stmt.bindLong(1, value.getKeyId());
        if (value.getHisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHisId());
        }
        // If the converter returns null, the column gets SQL NULL instead of a string.
        final String _tmp = __dataConverter.djDataToString(value.getDjData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // hisTime and userId are primitive longs, so neither is ever bound as NULL.
        stmt.bindLong(4, value.getHisTime());
        stmt.bindLong(5, value.getUserId());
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
    // Room uses this check to reject blocking calls made inside a coroutine-suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDjHisData.insert(data);
      // This is reached only when insert returns normally; if insert throws, endTransaction rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDjHisData(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement must be paired with the release in the finally block, so it
    // can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDjHisData_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // If no rows match the user, nothing is deleted and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
    // A null hisId is bound as NULL, and in SQL "hisId = NULL" is never true, so this call then
    // deletes nothing.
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
    // As with the delete, a null hisId matches no row, so the method returns null.
    if (hisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hisId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a column missing from
      // the result throws here.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfDjData = CursorUtil.getColumnIndexOrThrow(_cursor, "djData");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final DjHisData _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share this
      // user and hisId, which one comes back is not defined.
      if(_cursor.moveToFirst()) {
        final DjData _tmpDjData = __dataConverter.stringToDjData(_cursor.getString(_cursorIndexOfDjData));
        _result = new DjHisData();
        _result.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _result.setHisId(_cursor.getString(_cursorIndexOfHisId));
        _result.setHisTime(_cursor.getLong(_cursorIndexOfHisTime));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setDjData(_tmpDjData);
      } else {
        // When nothing matches, the caller gets null instead of an exception.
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
    // Rows are sorted newest first by hisTime; rows with equal hisTime have no defined relative
    // order.
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? ORDER BY hisTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfDjData = CursorUtil.getColumnIndexOrThrow(_cursor, "djData");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is presized to the row count. With no rows it comes back empty, never null.
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData = __dataConverter.stringToDjData(_cursor.getString(_cursorIndexOfDjData));
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.getString(_cursorIndexOfHisId));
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
    // size caps the result at the newest rows; for example size 10 returns at most 10. SQLite
    // treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM dj_his_data WHERE userId = ? ORDER BY hisTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfHisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hisId");
      final int _cursorIndexOfDjData = CursorUtil.getColumnIndexOrThrow(_cursor, "djData");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData = __dataConverter.stringToDjData(_cursor.getString(_cursorIndexOfDjData));
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.getString(_cursorIndexOfHisId));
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
    // page is bound directly to OFFSET, so it counts rows to skip, not pages. For example, with
    // size 20, page 2 skips only 2 rows; to get the third block of 20, pass 40.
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
      final int _cursorIndexOfDjData = CursorUtil.getColumnIndexOrThrow(_cursor, "djData");
      final int _cursorIndexOfHisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hisTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<DjHisData> _result = new ArrayList<DjHisData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjHisData _item;
        final DjData _tmpDjData = __dataConverter.stringToDjData(_cursor.getString(_cursorIndexOfDjData));
        _item = new DjHisData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setHisId(_cursor.getString(_cursorIndexOfHisId));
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
   * DataConverter is built here, not provided to the database builder, so none is required.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

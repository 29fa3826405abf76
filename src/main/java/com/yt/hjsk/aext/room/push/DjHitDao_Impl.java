package com.yt.hjsk.aext.room.push;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the dj_hit table, written in the form Room's annotation processor gives. Writes run
 * inside a transaction; every read closes its cursor and releases its statement.
 */
public final class DjHitDao_Impl implements DjHitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DjHitData> __insertionAdapterOfDjHitData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDjHitData;

  public DjHitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDjHitData = new EntityInsertionAdapter<DjHitData>(__db) {
      @Override
      public String createQuery() {
        // A hitKyId of 0 is written as NULL, so SQLite gives the row a new key.
        return "INSERT OR REPLACE INTO `dj_hit` (`hitKyId`,`userId`,`djId`,`djNumber`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DjHitData value) {
        stmt.bindLong(1, value.getHitKyId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindString(3, value.getDjId());
        stmt.bindLong(4, value.getDjNumber());
      }
    };
    this.__preparedStmtOfDeleteDjHitData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dj_hit where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDjHitData(final DjHitData djHitData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDjHitData.insert(djHitData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDjHitData(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDjHitData.acquire();
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDjHitData.release(_stmt);
    }
  }

  @Override
  public DjHitData getDjHitData(final long userId, final String djId, final int djNumber) {
    final String _sql = "select * from dj_hit where userId = ? and djId=? and djNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindString(2, djId);
    _statement.bindLong(3, djNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHitKyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hitKyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDjId = CursorUtil.getColumnIndexOrThrow(_cursor, "djId");
      final int _cursorIndexOfDjNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "djNumber");
      final DjHitData _result;
      if(_cursor.moveToFirst()) {
        _result = new DjHitData();
        _result.setHitKyId(_cursor.getLong(_cursorIndexOfHitKyId));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setDjId(_cursor.getString(_cursorIndexOfDjId));
        _result.setDjNumber(_cursor.getInt(_cursorIndexOfDjNumber));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

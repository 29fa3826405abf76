package com.yt.hjsk.aext.room.jz;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the jz_dj_data table, written in the form Room's annotation processor gives. Each
 * value is bound as a parameter; the ids of getJzDatasForIds get one placeholder each.
 */
public final class JzDao_Impl implements JzDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JzData> __insertionAdapterOfJzData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JzDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJzData = new EntityInsertionAdapter<JzData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `jz_dj_data` (`keyId`,`id`,`title`,`introduction`,`cover_url`,`over`,`total`,`status`,`type`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JzData value) {
        stmt.bindLong(1, value.getKeyId());
        stmt.bindLong(2, value.getId());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getIntroduction());
        stmt.bindString(5, value.getCover_url());
        stmt.bindLong(6, value.getOver());
        stmt.bindLong(7, value.getTotal());
        stmt.bindLong(8, value.getStatus());
        stmt.bindString(9, value.getType());
        stmt.bindLong(10, value.getUpdated_at());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM jz_dj_data";
        return _query;
      }
    };
  }

  @Override
  public void insetJzData(final List<JzData> jzData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJzData.insert(jzData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insetJzData(final JzData jzData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJzData.insert(jzData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<JzData> getJzDatas(final int page, final int pageSize) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jz_dj_data order by id desc LIMIT?,? ", 2);
    _statement.bindLong(1, page);
    _statement.bindLong(2, pageSize);
    return query(_statement);
  }

  @Override
  public List<JzData> getJzDatasForTitle(final String title, final int page, final int pageSize) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jz_dj_data WHERE title LIKE '%' || ? || '%' or introduction LIKE '%' || ? || '%' order by id desc LIMIT?,?", 4);
    _statement.bindString(1, title);
    _statement.bindString(2, title);
    _statement.bindLong(3, page);
    _statement.bindLong(4, pageSize);
    return query(_statement);
  }

  @Override
  public List<JzData> getJzDatasForType(final String type, final int page, final int pageSize) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jz_dj_data WHERE type =? order by id desc LIMIT?,?", 3);
    _statement.bindString(1, type);
    _statement.bindLong(2, page);
    _statement.bindLong(3, pageSize);
    return query(_statement);
  }

  @Override
  public List<JzData> getJzDatasForIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM jz_dj_data WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return query(_statement);
  }

  @Override
  public List<JzData> getJzDatasForIds() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM jz_dj_data ORDER BY id DESC", 0));
  }

  private List<JzData> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfOver = CursorUtil.getColumnIndexOrThrow(_cursor, "over");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<JzData> _result = new ArrayList<JzData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JzData _item = new JzData();
        _item.setKeyId(_cursor.getLong(_cursorIndexOfKeyId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
        _item.setCover_url(_cursor.getString(_cursorIndexOfCoverUrl));
        _item.setOver(_cursor.getInt(_cursorIndexOfOver));
        _item.setTotal(_cursor.getInt(_cursorIndexOfTotal));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.add(_item);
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

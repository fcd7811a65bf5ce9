/*
 * Stores log lines in the Log table and reads them back as RxJava Single and Completable values.
 * Each method returns a deferred source, so no SQL runs until it is subscribed, and it then runs
 * on the subscribing thread. Writes go through the insertion adapter or one of two shared prepared
 * statements. Each write is wrapped in a transaction that commits only once
 * setTransactionSuccessful is reached. Reads build a query per call and map cursor rows into
 * TableEntity.Log.
 */
package com.dratano.babymonitor.local.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratano.babymonitor.local.model.TableEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LogDao over the Log table; ids are generated on insert.
 */
public final class LogDao_Impl implements LogDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TableEntity.Log> __insertionAdapterOfLog;

  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public final SharedSQLiteStatement __preparedStmtOfRemoveOldest;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<TableEntity.Log>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid, while OR
        // REPLACE makes a non-zero id overwrite that row. Example: Log(0, "a") gets a fresh id,
        // and Log(5, "b") replaces row 5.
        return "INSERT OR REPLACE INTO `Log` (`id`,`log`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.Log value) {
        stmt.bindLong(1, value.getId());
        // A null log is bound as SQL NULL rather than being passed to bindString.
        if (value.getLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLog());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Log";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the count rows with the smallest ids. Example: count 3 over ids 1..10 deletes 1,
        // 2 and 3, and count 0 deletes nothing. SQLite treats a negative LIMIT as no limit, so a
        // negative count clears the table.
        final String _query = "DELETE FROM Log WHERE id IN (SELECT id FROM Log ORDER BY id ASC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final TableEntity.Log log) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The Single emits the rowid of the row just written, which is the assigned id when the
          // id was 0.
          long _result = __insertionAdapterOfLog.insertAndReturnId(log);
          // If an exception skips this call, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired outside the transaction and released in finally, so
        // later calls can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable removeOldest(final int count) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldest.acquire();
        int _argIndex = 1;
        // The count is bound on each call because the shared statement keeps no arguments between
        // uses.
        _stmt.bindLong(_argIndex, count);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveOldest.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TableEntity.Log>> getAll() {
    final String _sql = "SELECT * FROM Log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TableEntity.Log>>() {
      @Override
      public List<TableEntity.Log> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          // The list is presized to the cursor's row count.
          final List<TableEntity.Log> _result = new ArrayList<TableEntity.Log>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TableEntity.Log _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            _item = new TableEntity.Log(_tmpId,_tmpLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released only when the callable is collected, so it stays valid if the
        // Single is subscribed again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM Log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always yields one row, so an empty table emits 0. The null
          // and empty branches only guard.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Persists and reads OAuth token rows through Room, wrapping every operation in a lazy RxJava
 * Completable or Single so nothing touches the database until subscription. The constructor
 * prepares one insertion adapter and two reusable delete statements against the same RoomDatabase.
 * insert, delete and clearTable each run their statement inside a transaction that commits only
 * when the statement finishes without throwing. getByServerId binds its argument when called, then
 * on each subscription reads the first matching row into TableEntity.OAuth.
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

import java.util.concurrent.Callable;

/**
 * Room implementation of TokenDao over the OAuth table, one row per serverId.
 */
public final class TokenDao_Impl implements TokenDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TableEntity.OAuth> __insertionAdapterOfOAuth;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an insert that clashes with an existing row on a unique key
    // overwrites that row instead of failing, so insert also serves as update.
    this.__insertionAdapterOfOAuth = new EntityInsertionAdapter<TableEntity.OAuth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OAuth` (`serverId`,`access_token`,`refresh_token`,`scope`,`token_type`,`expires_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.OAuth value) {
        stmt.bindLong(1, value.getServerId());
        // The four text columns may be null, so each is bound with bindNull. serverId and
        // expiresAt are primitives and are always bound as longs.
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScope());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTokenType());
        }
        stmt.bindLong(6, value.getExpiresAt());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Every
    // acquire must be matched by a release, as delete and clearTable do in their finally blocks.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OAuth WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OAuth";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final TableEntity.OAuth token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only when the insert does not throw. If it throws,
        // endTransaction in finally rolls back and the Completable emits the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOAuth.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final int serverId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting a serverId with no stored row still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and runs even when the delete throws, so the shared
          // statement is always returned for the next call.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          // Removes every row. On a table that is already empty it simply completes.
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

  /**
   * A missing row is reported as EmptyResultSetException through onError, because a Single cannot
   * emit null.
   */
  @Override
  public Single<TableEntity.OAuth> getByServerId(final int serverId) {
    final String _sql = "SELECT * FROM OAuth WHERE serverId = ?";
    // The 1 is the number of bind arguments. The statement is released only in finalize below, not
    // after the query, so each resubscription reruns it with the same serverId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    return RxRoom.createSingle(new Callable<TableEntity.OAuth>() {
      @Override
      public TableEntity.OAuth call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
          final TableEntity.OAuth _result;
          // Only the first row is read. For serverId 3 with no stored row, moveToFirst is false,
          // _result stays null and the check below throws.
          if(_cursor.moveToFirst()) {
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            _result = new TableEntity.OAuth(_tmpServerId,_tmpAccessToken,_tmpRefreshToken,_tmpScope,_tmpTokenType,_tmpExpiresAt);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on both the success path and the exception path.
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

/*
 * Persists camera members in the Members table and exposes them as RxJava Completable, Single and
 * Flowable values. The four writes each run in their own transaction when their Completable is
 * subscribed. These are single insert, list insert, clear and delete by camera serial. Every read
 * binds its arguments into a fresh query and hands it to MembersCallable, the one shared row
 * mapper. Single reads run once, while Flowable reads are re-run by RxRoom after changes to
 * Members. A null argument is bound as SQL NULL throughout.
 */
package com.dratano.babymonitor.local.dao;

import android.database.Cursor;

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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MemberDao over the Members table, keyed by email and product_serial_no.
 * The Flowable queries emit again after any write to the Members table.
 */
public final class MemberDao_Impl implements MemberDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TableEntity.Members> __insertionAdapterOfMembers;

  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMembersOfCamera;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMembers = new EntityInsertionAdapter<TableEntity.Members>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and rewritten with all
        // nine values, so inserting an existing member updates it.
        return "INSERT OR REPLACE INTO `Members` (`user_id`,`first_name`,`last_name`,`status`,`email`,`created_by`,`product_serial_id`,`product_serial_no`,`role`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.Members value) {
        // Binding positions 1 to 9 follow the column list in the INSERT, so a column added or
        // moved there must be bound here in the same slot.
        bindString(stmt, 1, value.getUserId());
        bindString(stmt, 2, value.getFirstName());
        bindString(stmt, 3, value.getLastName());
        bindString(stmt, 4, value.getStatus());
        bindString(stmt, 5, value.getEmail());
        bindString(stmt, 6, value.getCreatedBy());
        bindString(stmt, 7, value.getProductSerId());
        bindString(stmt, 8, value.getProductSerialNo());
        bindString(stmt, 9, value.getRole());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Members";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMembersOfCamera = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Members WHERE product_serial_no = ?";
        return _query;
      }
    };
  }

  /**
   * This keeps null fields from reaching bindString and stores them as SQL NULL instead.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Completable insert(final TableEntity.Members member) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembers.insert(member);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final List<TableEntity.Members> member) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row fails, the exception skips
          // setTransactionSuccessful and none of the rows are kept.
          __insertionAdapterOfMembers.insert(member);
          __db.setTransactionSuccessful();
          return null;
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
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared pool even when the delete throws.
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
  public Completable removeMembersOfCamera(final String serialNo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMembersOfCamera.acquire();
        int _argIndex = 1;
        // A null serialNo is bound as NULL, and "= NULL" never matches in SQL, so that call
        // deletes nothing.
        bindString(_stmt, _argIndex, serialNo);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveMembersOfCamera.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TableEntity.Members>> getMembers() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Members", 0);
    return RxRoom.createSingle(new MembersCallable(_statement));
  }

  @Override
  public Flowable<List<TableEntity.Members>> getMembersFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Members", 0);
    // The table array decides which writes trigger a re-query. A query that reads another table
    // would need that table listed too.
    return RxRoom.createFlowable(__db, false, new String[]{"Members"}, new MembersCallable(_statement));
  }

  @Override
  public Single<List<TableEntity.Members>> getMembersBySerialNo(final String serialNo) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Members WHERE product_serial_no = ?", 1);
    int _argIndex = 1;
    // A null serialNo returns an empty list, because a comparison with NULL is never true.
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    return RxRoom.createSingle(new MembersCallable(_statement));
  }

  @Override
  public Flowable<List<TableEntity.Members>> getMembersFlowableBySerialNo(final String serialNo) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Members WHERE product_serial_no = ?", 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"Members"}, new MembersCallable(_statement));
  }

  @Override
  public Flowable<List<TableEntity.Members>> getMemberAccessByEmail(final String email) {
    // This matches on email alone, so rows for that email are returned whatever product_serial_no
    // they hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Members WHERE email = ?", 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The Flowable emits again on any Members write, not only writes to rows with this email.
    return RxRoom.createFlowable(__db, false, new String[]{"Members"}, new MembersCallable(_statement));
  }

  /**
   * Reads every row of the query into Members, in cursor order; the statement is released when
   * the callable is collected.
   */
  private final class MembersCallable implements Callable<List<TableEntity.Members>> {
    private final RoomSQLiteQuery _statement;

    MembersCallable(RoomSQLiteQuery statement) {
      this._statement = statement;
    }

    @Override
    public List<TableEntity.Members> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the order of SELECT * does not matter. A missing
        // column throws IllegalArgumentException.
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
        final int _cursorIndexOfProductSerId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_id");
        final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final List<TableEntity.Members> _result = new ArrayList<TableEntity.Members>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TableEntity.Members _item;
          // Arguments follow the Members constructor order. getString yields null for NULL
          // columns, so the fields may be null.
          _item = new TableEntity.Members(_cursor.getString(_cursorIndexOfUserId),_cursor.getString(_cursorIndexOfFirstName),_cursor.getString(_cursorIndexOfLastName),_cursor.getString(_cursorIndexOfStatus),_cursor.getString(_cursorIndexOfEmail),_cursor.getString(_cursorIndexOfCreatedBy),_cursor.getString(_cursorIndexOfProductSerId),_cursor.getString(_cursorIndexOfProductSerialNo),_cursor.getString(_cursorIndexOfRole));
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // The statement is released only here because the Flowable re-runs call on the same
      // statement after each table change. Releasing it after one query would break later
      // emissions.
      _statement.release();
    }
  }
}

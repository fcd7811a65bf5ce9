/*
 * Keeps customer support contact details in the CustomerSupportInfo table through Room and exposes
 * insert, clear and read as RxJava types that run only on subscription. Insert writes one object,
 * its id plus four nullable text columns, and replaces any row it conflicts with. clearTable
 * empties the table, and get maps every stored row back into a list. Each write runs in its own
 * transaction on the shared RoomDatabase; clearTable releases its shared delete statement
 * afterwards.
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

import com.dratano.babymonitor.local.model.TableEntity.CustomerSupportInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomerSupportInfoDao_Impl implements CustomerSupportInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CustomerSupportInfo> __insertionAdapterOfCustomerSupportInfo;

  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CustomerSupportInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerSupportInfo = new EntityInsertionAdapter<CustomerSupportInfo>(__db) {
      @Override
      public String createQuery() {
        // A repeated insert with a conflicting key overwrites the earlier row instead of failing,
        // so saving fresh details needs no prior delete.
        return "INSERT OR REPLACE INTO `CustomerSupportInfo` (`id`,`faq_link`,`troubleshoot_link`,`message_phone_number`,`call_phone_number`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerSupportInfo value) {
        // id is a primitive and has no null branch; each string column below binds SQL NULL when
        // its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getFaqLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFaqLink());
        }
        if (value.getTroubleshootLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTroubleshootLink());
        }
        if (value.getMessagePhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessagePhoneNumber());
        }
        if (value.getCallPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCallPhoneNumber());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerSupportInfo";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CustomerSupportInfo customerSuportInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if the insert returns; an exception skips
        // setTransactionSuccessful, so endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerSupportInfo.insert(customerSuportInfo);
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
        // The shared delete statement is released in finally, after the transaction ends, so later
        // calls can reuse it.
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
  public Single<List<CustomerSupportInfo>> get() {
    final String _sql = "SELECT * FROM CustomerSupportInfo";
    // No placeholders, so the pooled query is acquired with zero arguments; each subscription
    // rereads every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CustomerSupportInfo>>() {
      @Override
      public List<CustomerSupportInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name; a missing column throws rather than
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaqLink = CursorUtil.getColumnIndexOrThrow(_cursor, "faq_link");
          final int _cursorIndexOfTroubleshootLink = CursorUtil.getColumnIndexOrThrow(_cursor, "troubleshoot_link");
          final int _cursorIndexOfMessagePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "message_phone_number");
          final int _cursorIndexOfCallPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "call_phone_number");
          // An empty table yields an empty list, not an error from the Single.
          final List<CustomerSupportInfo> _result = new ArrayList<CustomerSupportInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerSupportInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFaqLink;
            _tmpFaqLink = _cursor.getString(_cursorIndexOfFaqLink);
            final String _tmpTroubleshootLink;
            _tmpTroubleshootLink = _cursor.getString(_cursorIndexOfTroubleshootLink);
            final String _tmpMessagePhoneNumber;
            _tmpMessagePhoneNumber = _cursor.getString(_cursorIndexOfMessagePhoneNumber);
            final String _tmpCallPhoneNumber;
            _tmpCallPhoneNumber = _cursor.getString(_cursorIndexOfCallPhoneNumber);
            _item = new CustomerSupportInfo(_tmpId,_tmpFaqLink,_tmpTroubleshootLink,_tmpMessagePhoneNumber,_tmpCallPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since each
      // subscription reruns it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Maps the User table to and from TableEntity.User objects for the UserDao interface, wrapping
 * each SQLite operation in an RxJava type so nothing touches the database until a subscriber
 * arrives. Writes go through one insertion adapter and five shared statements, all built in the
 * constructor against the same RoomDatabase. Each write method acquires its statement, binds
 * arguments, runs it inside a transaction and releases it. The three reads map a cursor row to a
 * User in the same way: get and getUser yield a Single that fails when no row matches, while
 * getUserFlowable re-queries whenever the User table changes. Nullable Boolean fields are stored
 * as 1, 0 or SQL NULL and read back as true, false or null.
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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by the adapter, every statement and every query below; transactions are opened
   * on it, so statement executions run inside them.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole User row; used only by insert.
   */
  public final EntityInsertionAdapter<TableEntity.User> __insertionAdapterOfUser;

  /**
   * Its SQL has no WHERE clause, so it sets device_token_id on every row of User, whatever the
   * row's id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDeviceTokenId;

  /**
   * Removes every row of User; used only by clearTable.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Matches rows by DJG_user_id, so it can change more than one row if several share that value.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMarketingPrivacy;

  /**
   * Matches rows by DJG_user_id, like the marketing statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLegalNotice;

  /**
   * Matches rows by DJG_user_id and sets only full_name.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFullName;

  /**
   * Stores query builders only; the SQL text returned by each createQuery is compiled when its
   * statement is first acquired, not here.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room uses this adapter's createQuery for the statement text and calls bind once for each
    // entity it inserts.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<TableEntity.User>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: position 1 is id and
        // 15 is full_name. OR REPLACE means a row that collides on a primary-key or unique
        // constraint is deleted and the new row inserted, instead of the insert failing.
        return "INSERT OR REPLACE INTO `User` (`id`,`is_marketing_allowed`,`is_marketing_can_be_shown`,`cydenia_user_id`,`device_token_id`,`email`,`chang_PWD`,`cydenia_password`,`DJG_user_id`,`events_delete_time`,`DJG_role_code`,`is_terms_of_use_consented`,`is_privacy_policy_consented`,`is_email_verified`,`full_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets all 15 placeholders on every call, so a reused statement never keeps a value bound
      // for a previous entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.User value) {
        // The entity's own id is written as-is, so it decides which existing row an OR REPLACE
        // collision replaces.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // A nullable Boolean becomes 1, 0 or NULL so that all three states survive the round trip.
        // For example, true binds 1, false binds 0, and a null field binds SQL NULL rather than 0,
        // which the readers turn back into null.
        if (value.isMarketingAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMarketingAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.isMarketingCanBeShown() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isMarketingCanBeShown() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Getter names differ from column names: getTekUserId feeds cydenia_user_id at position 4,
        // and getDjdUserId and getDjdRoleCode feed the DJG_ columns at positions 9 and 11.
        if (value.getTekUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTekUserId());
        }
        if (value.getDeviceTokenId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceTokenId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        final int _tmp_2;
        // There is no null branch here, so chang_PWD is always written as 0 or 1 and never as
        // NULL.
        _tmp_2 = value.getChangePwd() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getCydeniaPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCydeniaPassword());
        }
        if (value.getDjdUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDjdUserId());
        }
        stmt.bindLong(10, value.getEventDeleteTime());
        if (value.getDjdRoleCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDjdRoleCode());
        }
        final Integer _tmp_3;
        if (value.isTermsOfUseConsented() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isTermsOfUseConsented() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isPrivacyPolicyConsented() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isPrivacyPolicyConsented() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final int _tmp_5;
        // Like chang_PWD, is_email_verified is always written as 0 or 1.
        _tmp_5 = value.isEmailVerify() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getFullName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFullName());
        }
      }
    };
    this.__preparedStmtOfUpdateDeviceTokenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET device_token_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarketingPrivacy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are 1 is_marketing_allowed, 2 is_marketing_can_be_shown and 3
        // DJG_user_id, and updateMarketingPrivacy binds in that order. If no row has the given
        // DJG_user_id, nothing changes and no error is raised.
        final String _query = "UPDATE User SET is_marketing_allowed =?, is_marketing_can_be_shown =? WHERE DJG_user_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLegalNotice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The privacy column comes first here, so updateLegalNotice must bind
        // isPrivacyPolicyConsented to 1 and isTermsOfUseConsented to 2; swapping either side would
        // cross the two consents.
        final String _query = "UPDATE User SET is_privacy_policy_consented =?, is_terms_of_use_consented =?  WHERE DJG_user_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFullName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET full_name =? WHERE DJG_user_id =?";
        return _query;
      }
    };
  }

  /**
   * Deferred: the callable runs each time the Completable is subscribed, on the subscribing thread
   * or scheduler, so subscribing twice inserts twice. The transaction commits only if
   * setTransactionSuccessful is reached. If the adapter throws, endTransaction rolls back and the
   * exception reaches the subscriber through onError.
   */
  @Override
  public Completable insert(final TableEntity.User user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The argument is bound before the transaction opens; a null token stores SQL NULL in
   * device_token_id on every row.
   */
  @Override
  public Completable updateDeviceTokenId(final String deviceTokenId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, which must be handed back with release;
        // the finally block does this after endTransaction, so the statement is returned even when
        // the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceTokenId.acquire();
        int _argIndex = 1;
        if (deviceTokenId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceTokenId);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so an update that matches zero rows still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeviceTokenId.release(_stmt);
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
   * Primitive booleans are always bound as 1 or 0, so this method can't set these columns back to
   * NULL. For example, ("u1", true, false) binds 1, 0 and "u1".
   */
  @Override
  public Completable updateMarketingPrivacy(final String userId, final boolean isMarketingAllowed,
      final boolean isMarketingCanBeShown) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarketingPrivacy.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isMarketingAllowed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = isMarketingCanBeShown ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        // A null userId binds NULL, and in SQL the comparison DJG_user_id = NULL is never true, so
        // no row is updated.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMarketingPrivacy.release(_stmt);
        }
      }
    });
  }

  /**
   * Same flow as updateMarketingPrivacy, with the two flags bound in the statement's column order,
   * privacy first. A null userId likewise matches no row.
   */
  @Override
  public Completable updateLegalNotice(final String userId, final boolean isPrivacyPolicyConsented,
      final boolean isTermsOfUseConsented) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLegalNotice.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isPrivacyPolicyConsented ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = isTermsOfUseConsented ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLegalNotice.release(_stmt);
        }
      }
    });
  }

  /**
   * fullName goes to placeholder 1 and userId to placeholder 2, the reverse of the parameter
   * order. A null fullName clears full_name for the matched rows.
   */
  @Override
  public Completable updateFullName(final String userId, final String fullName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFullName.acquire();
        int _argIndex = 1;
        if (fullName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fullName);
        }
        _argIndex = 2;
        // As in the other updates, a null userId matches no row, because NULL never compares
        // equal.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFullName.release(_stmt);
        }
      }
    });
  }

  /**
   * The query object is acquired and bound with userId when get is called, not at subscription, so
   * every subscription reruns the same bound query. It goes back to Room's pool in the callable's
   * finalize, that is, when the callable is garbage-collected, rather than after each run.
   */
  @Override
  public Single<TableEntity.User> get(final int userId) {
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<TableEntity.User>() {
      @Override
      public TableEntity.User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the mapping doesn't depend on the column
          // order that SELECT * returns; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMarketingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_allowed");
          final int _cursorIndexOfIsMarketingCanBeShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_can_be_shown");
          final int _cursorIndexOfTekUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfDeviceTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_token_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfChangePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "chang_PWD");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_user_id");
          final int _cursorIndexOfEventDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "events_delete_time");
          final int _cursorIndexOfDjdRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_role_code");
          final int _cursorIndexOfIsTermsOfUseConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_of_use_consented");
          final int _cursorIndexOfIsPrivacyPolicyConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_privacy_policy_consented");
          final int _cursorIndexOfIsEmailVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final TableEntity.User _result;
          // Only the first row of the cursor is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMarketingAllowed;
            final Integer _tmp;
            // isNull is checked first because a plain getInt result can't signal NULL. NULL maps
            // to null, 0 maps to false, and any non-zero value, such as 1 or 2, maps to true.
            if (_cursor.isNull(_cursorIndexOfIsMarketingAllowed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMarketingAllowed);
            }
            _tmpIsMarketingAllowed = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsMarketingCanBeShown;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMarketingCanBeShown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarketingCanBeShown);
            }
            _tmpIsMarketingCanBeShown = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTekUserId;
            _tmpTekUserId = _cursor.getString(_cursorIndexOfTekUserId);
            final String _tmpDeviceTokenId;
            _tmpDeviceTokenId = _cursor.getString(_cursorIndexOfDeviceTokenId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpChangePwd;
            final int _tmp_2;
            // chang_PWD and is_email_verified skip the null check and become primitive booleans,
            // with non-zero read as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfChangePwd);
            _tmpChangePwd = _tmp_2 != 0;
            final String _tmpCydeniaPassword;
            _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            final String _tmpDjdUserId;
            _tmpDjdUserId = _cursor.getString(_cursorIndexOfDjdUserId);
            final int _tmpEventDeleteTime;
            _tmpEventDeleteTime = _cursor.getInt(_cursorIndexOfEventDeleteTime);
            final String _tmpDjdRoleCode;
            _tmpDjdRoleCode = _cursor.getString(_cursorIndexOfDjdRoleCode);
            final Boolean _tmpIsTermsOfUseConsented;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTermsOfUseConsented)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsOfUseConsented);
            }
            _tmpIsTermsOfUseConsented = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPrivacyPolicyConsented;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPrivacyPolicyConsented)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPrivacyPolicyConsented);
            }
            _tmpIsPrivacyPolicyConsented = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpIsEmailVerify;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmailVerify);
            _tmpIsEmailVerify = _tmp_5 != 0;
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            // Constructor arguments follow the same 15-column order as the insert statement, with
            // the Tek and Djd fields taken from cydenia_user_id and the DJG_ columns.
            _result = new TableEntity.User(_tmpId,_tmpIsMarketingAllowed,_tmpIsMarketingCanBeShown,_tmpTekUserId,_tmpDeviceTokenId,_tmpEmail,_tmpChangePwd,_tmpCydeniaPassword,_tmpDjdUserId,_tmpEventDeleteTime,_tmpDjdRoleCode,_tmpIsTermsOfUseConsented,_tmpIsPrivacyPolicyConsented,_tmpIsEmailVerify,_tmpFullName);
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, which becomes EmptyResultSetException. The Single
          // therefore signals onError instead of emitting, and the message carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released both after mapping and when a lookup or
          // the empty check throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads whichever row SQLite returns first. With no ORDER BY, which row that is isn't fixed when
   * the table holds more than one. Row mapping and the failure on an empty table are the same as
   * in get.
   */
  @Override
  public Single<TableEntity.User> getUser() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TableEntity.User>() {
      @Override
      public TableEntity.User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMarketingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_allowed");
          final int _cursorIndexOfIsMarketingCanBeShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_can_be_shown");
          final int _cursorIndexOfTekUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfDeviceTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_token_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfChangePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "chang_PWD");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_user_id");
          final int _cursorIndexOfEventDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "events_delete_time");
          final int _cursorIndexOfDjdRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_role_code");
          final int _cursorIndexOfIsTermsOfUseConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_of_use_consented");
          final int _cursorIndexOfIsPrivacyPolicyConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_privacy_policy_consented");
          final int _cursorIndexOfIsEmailVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final TableEntity.User _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMarketingAllowed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMarketingAllowed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMarketingAllowed);
            }
            _tmpIsMarketingAllowed = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsMarketingCanBeShown;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMarketingCanBeShown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarketingCanBeShown);
            }
            _tmpIsMarketingCanBeShown = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTekUserId;
            _tmpTekUserId = _cursor.getString(_cursorIndexOfTekUserId);
            final String _tmpDeviceTokenId;
            _tmpDeviceTokenId = _cursor.getString(_cursorIndexOfDeviceTokenId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpChangePwd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChangePwd);
            _tmpChangePwd = _tmp_2 != 0;
            final String _tmpCydeniaPassword;
            _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            final String _tmpDjdUserId;
            _tmpDjdUserId = _cursor.getString(_cursorIndexOfDjdUserId);
            final int _tmpEventDeleteTime;
            _tmpEventDeleteTime = _cursor.getInt(_cursorIndexOfEventDeleteTime);
            final String _tmpDjdRoleCode;
            _tmpDjdRoleCode = _cursor.getString(_cursorIndexOfDjdRoleCode);
            final Boolean _tmpIsTermsOfUseConsented;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTermsOfUseConsented)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsOfUseConsented);
            }
            _tmpIsTermsOfUseConsented = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPrivacyPolicyConsented;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPrivacyPolicyConsented)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPrivacyPolicyConsented);
            }
            _tmpIsPrivacyPolicyConsented = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpIsEmailVerify;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmailVerify);
            _tmpIsEmailVerify = _tmp_5 != 0;
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _result = new TableEntity.User(_tmpId,_tmpIsMarketingAllowed,_tmpIsMarketingCanBeShown,_tmpTekUserId,_tmpDeviceTokenId,_tmpEmail,_tmpChangePwd,_tmpCydeniaPassword,_tmpDjdUserId,_tmpEventDeleteTime,_tmpDjdRoleCode,_tmpIsTermsOfUseConsented,_tmpIsPrivacyPolicyConsented,_tmpIsEmailVerify,_tmpFullName);
          } else {
            _result = null;
          }
          // Same empty check as get: an empty table fails this Single with
          // EmptyResultSetException.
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

  /**
   * Registers interest in the User table, so each committed insert, update or delete on it reruns
   * the callable and produces a fresh result. The false argument means the read isn't wrapped in a
   * transaction.
   */
  @Override
  public Flowable<TableEntity.User> getUserFlowable() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"User"}, new Callable<TableEntity.User>() {
      @Override
      public TableEntity.User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMarketingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_allowed");
          final int _cursorIndexOfIsMarketingCanBeShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marketing_can_be_shown");
          final int _cursorIndexOfTekUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfDeviceTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_token_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfChangePwd = CursorUtil.getColumnIndexOrThrow(_cursor, "chang_PWD");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_user_id");
          final int _cursorIndexOfEventDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "events_delete_time");
          final int _cursorIndexOfDjdRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DJG_role_code");
          final int _cursorIndexOfIsTermsOfUseConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_terms_of_use_consented");
          final int _cursorIndexOfIsPrivacyPolicyConsented = CursorUtil.getColumnIndexOrThrow(_cursor, "is_privacy_policy_consented");
          final int _cursorIndexOfIsEmailVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final TableEntity.User _result;
          // Same column lookup and row mapping as the Single readers; only the empty case differs
          // below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMarketingAllowed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMarketingAllowed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMarketingAllowed);
            }
            _tmpIsMarketingAllowed = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsMarketingCanBeShown;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMarketingCanBeShown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarketingCanBeShown);
            }
            _tmpIsMarketingCanBeShown = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTekUserId;
            _tmpTekUserId = _cursor.getString(_cursorIndexOfTekUserId);
            final String _tmpDeviceTokenId;
            _tmpDeviceTokenId = _cursor.getString(_cursorIndexOfDeviceTokenId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpChangePwd;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChangePwd);
            _tmpChangePwd = _tmp_2 != 0;
            final String _tmpCydeniaPassword;
            _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            final String _tmpDjdUserId;
            _tmpDjdUserId = _cursor.getString(_cursorIndexOfDjdUserId);
            final int _tmpEventDeleteTime;
            _tmpEventDeleteTime = _cursor.getInt(_cursorIndexOfEventDeleteTime);
            final String _tmpDjdRoleCode;
            _tmpDjdRoleCode = _cursor.getString(_cursorIndexOfDjdRoleCode);
            final Boolean _tmpIsTermsOfUseConsented;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTermsOfUseConsented)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsOfUseConsented);
            }
            _tmpIsTermsOfUseConsented = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPrivacyPolicyConsented;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPrivacyPolicyConsented)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPrivacyPolicyConsented);
            }
            _tmpIsPrivacyPolicyConsented = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpIsEmailVerify;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmailVerify);
            _tmpIsEmailVerify = _tmp_5 != 0;
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _result = new TableEntity.User(_tmpId,_tmpIsMarketingAllowed,_tmpIsMarketingCanBeShown,_tmpTekUserId,_tmpDeviceTokenId,_tmpEmail,_tmpChangePwd,_tmpCydeniaPassword,_tmpDjdUserId,_tmpEventDeleteTime,_tmpDjdRoleCode,_tmpIsTermsOfUseConsented,_tmpIsPrivacyPolicyConsented,_tmpIsEmailVerify,_tmpFullName);
          } else {
            _result = null;
          }
          // Unlike get and getUser, an empty table doesn't throw here: the callable returns null,
          // and RxRoom.createFlowable decides what reaches subscribers in that case.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one query object is reused by every rerun triggered by table changes, so it returns to
      // the pool only once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Stores and reads rows of the Apu table through Room, mapping each TableEntity.Apu to eleven
 * columns keyed in the WHERE clauses by product_serial_no. The constructor builds two entity
 * adapters and two shared statements over one RoomDatabase. The blocking methods run writes in a
 * transaction and return a count or row id at once, while the Completable, Single and Flowable
 * methods do nothing until subscribed. The four read methods rebuild an entity the same way,
 * column by column, turning the stored integer active flag back into a boolean. insertOrUpdate
 * wraps the interface's default logic in one transaction so the calls it makes on this object
 * commit or roll back together.
 */
package com.dratano.babymonitor.local.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings("unchecked")
public final class ApuDao_Impl implements ApuDao {
  /**
   * Database every statement runs against and whose transactions bracket each write; the adapters
   * and shared statements below are all bound to it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement, so a row that conflicts with an existing one on a unique
   * key replaces it instead of failing.
   */
  public final EntityInsertionAdapter<TableEntity.Apu> __insertionAdapterOfApu;

  /**
   * Runs the UPDATE OR REPLACE matched on product_serial_no; only update uses it.
   */
  public final EntityDeletionOrUpdateAdapter<TableEntity.Apu> __deletionOrUpdateAdapterOfApu;

  /**
   * Shared compiled statement for updateApuSettings; each run must acquire it, bind both values
   * and release it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateApuSettings;

  /**
   * Shared compiled statement that clearTable acquires and releases on each run.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Only builds the adapters; no SQL runs here, and each createQuery supplies the text the library
   * compiles when that statement is first needed.
   */
  public ApuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApu = new EntityInsertionAdapter<TableEntity.Apu>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in the order bind fills them; adding a column means changing this
        // list, every bind index and the read methods together.
        return "INSERT OR REPLACE INTO `Apu` (`product_serial_no`,`djguser_id`,`product_code`,`parent_serial_no`,`parent_id`,`paired_product_id`,`tek_token`,`user_settings`,`active`,`battery_level`,`online_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.Apu value) {
        // Each nullable string binds as SQL NULL or as text, and the index must match the column's
        // position in the query above.
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductSerialNo());
        }
        if (value.getDjgUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDjgUserId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getParentSerialNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentSerialNo());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getPairedProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPairedProductId());
        }
        if (value.getTekToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTekToken());
        }
        if (value.getUserSettings() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserSettings());
        }
        final int _tmp;
        // The boolean active is stored as an integer: true binds 1 and false binds 0, and the
        // readers treat any nonzero value as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatteryLevel());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnlineStatus());
        }
      }
    };
    // Update adapter; its bind writes every column, so an entity with null fields overwrites the
    // stored values with NULL.
    this.__deletionOrUpdateAdapterOfApu = new EntityDeletionOrUpdateAdapter<TableEntity.Apu>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all eleven columns, and the twelfth placeholder is the WHERE key,
        // so the serial number is bound twice.
        return "UPDATE OR REPLACE `Apu` SET `product_serial_no` = ?,`djguser_id` = ?,`product_code` = ?,`parent_serial_no` = ?,`parent_id` = ?,`paired_product_id` = ?,`tek_token` = ?,`user_settings` = ?,`active` = ?,`battery_level` = ?,`online_status` = ? WHERE `product_serial_no` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableEntity.Apu value) {
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductSerialNo());
        }
        if (value.getDjgUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDjgUserId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getParentSerialNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentSerialNo());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getPairedProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPairedProductId());
        }
        if (value.getTekToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTekToken());
        }
        if (value.getUserSettings() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserSettings());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatteryLevel());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnlineStatus());
        }
        // Binds the WHERE key; because position 1 writes the same value, the update never changes
        // a row's serial number, and an entity whose serial is not in the table matches no row, so
        // update returns 0.
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductSerialNo());
        }
      }
    };
    this.__preparedStmtOfUpdateApuSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only user_settings changes; placeholder 1 is the settings and placeholder 2 the serial
        // number, the reverse of updateApuSettings's parameter order.
        final String _query = "UPDATE Apu SET user_settings =? WHERE product_serial_no =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM Apu";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TableEntity.Apu apu) {
    // Room check that refuses this blocking write while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfApu.insertAndReturnId(apu);
      // Marks the commit; if the adapter throws first, endTransaction in finally rolls back and
      // the table is left unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TableEntity.Apu apu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity, runs the update and returns its changed-row count, which is added
      // to the zero starting total.
      _total += __deletionOrUpdateAdapterOfApu.handle(apu);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int insertOrUpdate(final TableEntity.Apu apu) {
    __db.beginTransaction();
    try {
      int _result = ApuDao.DefaultImpls.insertOrUpdate(ApuDao_Impl.this, apu);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared compiled statement, which must go back through release in
        // finally so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is returned even when the delete fails.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateApuSettings(final String productSerialNo, final String userSettings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens inside call, so each subscription binds both values afresh on the
        // acquired statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApuSettings.acquire();
        int _argIndex = 1;
        // A null settings value writes SQL NULL into user_settings.
        if (userSettings == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userSettings);
        }
        _argIndex = 2;
        // A null serial binds NULL, and product_serial_no = NULL is never true in SQL, so no row
        // changes.
        if (productSerialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productSerialNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateApuSettings.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TableEntity.Apu>> getAllApus() {
    final String _sql = "SELECT * FROM Apu";
    // The query is taken from Room's pool once, outside call, so repeated subscriptions reuse it;
    // it goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TableEntity.Apu>>() {
      @Override
      public List<TableEntity.Apu> call() throws Exception {
        // Runs the query with no cancellation signal; the cursor is closed in finally on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfParentSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_serial_no");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          // The cursor's row count presizes the list; three stored rows give an initial capacity
          // of three.
          final List<TableEntity.Apu> _result = new ArrayList<TableEntity.Apu>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TableEntity.Apu _item;
            final String _tmpProductSerialNo;
            _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            final String _tmpDjgUserId;
            _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpParentSerialNo;
            _tmpParentSerialNo = _cursor.getString(_cursorIndexOfParentSerialNo);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPairedProductId;
            _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            final String _tmpTekToken;
            _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            final String _tmpUserSettings;
            _tmpUserSettings = _cursor.getString(_cursorIndexOfUserSettings);
            final boolean _tmpActive;
            final int _tmp;
            // Reads the integer flag: 1 becomes true, 0 false, and any other nonzero value such as
            // 2 also true.
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
            final String _tmpOnlineStatus;
            _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            // Constructor arguments follow the table's column order; swapping two string arguments
            // here would still compile but swap their data.
            _item = new TableEntity.Apu(_tmpProductSerialNo,_tmpDjgUserId,_tmpProductCode,_tmpParentSerialNo,_tmpParentId,_tmpPairedProductId,_tmpTekToken,_tmpUserSettings,_tmpActive,_tmpBatteryLevel,_tmpOnlineStatus);
            _result.add(_item);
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

  @Override
  public TableEntity.Apu getApuBySerialNo(final String productSerialNo) {
    final String _sql = "SELECT * FROM Apu WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSerialNo);
    }
    // Checked before querying so this blocking read is refused during a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
      final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfParentSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_serial_no");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
      final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
      final int _cursorIndexOfUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
      final TableEntity.Apu _result;
      // Only the first row is read; if several rows shared a serial, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpProductSerialNo;
        _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
        final String _tmpDjgUserId;
        _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpParentSerialNo;
        _tmpParentSerialNo = _cursor.getString(_cursorIndexOfParentSerialNo);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpPairedProductId;
        _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
        final String _tmpTekToken;
        _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
        final String _tmpUserSettings;
        _tmpUserSettings = _cursor.getString(_cursorIndexOfUserSettings);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        final String _tmpOnlineStatus;
        _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
        _result = new TableEntity.Apu(_tmpProductSerialNo,_tmpDjgUserId,_tmpProductCode,_tmpParentSerialNo,_tmpParentId,_tmpPairedProductId,_tmpTekToken,_tmpUserSettings,_tmpActive,_tmpBatteryLevel,_tmpOnlineStatus);
      } else {
        // No match yields null rather than an exception, unlike getApuBySerialNoSingle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once because the query is used only within this call, unlike the deferred
      // readers that release in finalize.
      _statement.release();
    }
  }

  @Override
  public Single<TableEntity.Apu> getApuBySerialNoSingle(final String productSerialNo) {
    final String _sql = "SELECT * FROM Apu WHERE product_serial_no = ?";
    // The argument is bound now, when the method is called, and the same bound statement serves
    // every later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSerialNo);
    }
    return RxRoom.createSingle(new Callable<TableEntity.Apu>() {
      @Override
      public TableEntity.Apu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfParentSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_serial_no");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final TableEntity.Apu _result;
          if(_cursor.moveToFirst()) {
            final String _tmpProductSerialNo;
            _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            final String _tmpDjgUserId;
            _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpParentSerialNo;
            _tmpParentSerialNo = _cursor.getString(_cursorIndexOfParentSerialNo);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPairedProductId;
            _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            final String _tmpTekToken;
            _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            final String _tmpUserSettings;
            _tmpUserSettings = _cursor.getString(_cursorIndexOfUserSettings);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
            final String _tmpOnlineStatus;
            _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            _result = new TableEntity.Apu(_tmpProductSerialNo,_tmpDjgUserId,_tmpProductCode,_tmpParentSerialNo,_tmpParentId,_tmpPairedProductId,_tmpTekToken,_tmpUserSettings,_tmpActive,_tmpBatteryLevel,_tmpOnlineStatus);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException whose
          // message carries the SQL text.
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

  @Override
  public Flowable<TableEntity.Apu> getApuFlowableBySerialNo(final String productSerialNo) {
    final String _sql = "SELECT * FROM Apu WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSerialNo);
    }
    // false runs the query outside a transaction; the table-name array lists what Room watches to
    // trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"Apu"}, new Callable<TableEntity.Apu>() {
      @Override
      public TableEntity.Apu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfParentSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_serial_no");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final TableEntity.Apu _result;
          if(_cursor.moveToFirst()) {
            final String _tmpProductSerialNo;
            _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            final String _tmpDjgUserId;
            _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpParentSerialNo;
            _tmpParentSerialNo = _cursor.getString(_cursorIndexOfParentSerialNo);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPairedProductId;
            _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            final String _tmpTekToken;
            _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            final String _tmpUserSettings;
            _tmpUserSettings = _cursor.getString(_cursorIndexOfUserSettings);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
            final String _tmpOnlineStatus;
            _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            _result = new TableEntity.Apu(_tmpProductSerialNo,_tmpDjgUserId,_tmpProductCode,_tmpParentSerialNo,_tmpParentId,_tmpPairedProductId,_tmpTekToken,_tmpUserSettings,_tmpActive,_tmpBatteryLevel,_tmpOnlineStatus);
          } else {
            // Unlike the Single variant, a missing row throws nothing here; the callable just
            // yields null.
            _result = null;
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

/*
 * Stores, changes and reads rows of the Camera table through a Room database, and pairs each
 * camera with the Apu rows whose parent_serial_no equals its product_serial_no. Whole-row writes
 * go through an insertion adapter and an update adapter. Both bind the same 24 columns in one
 * fixed order. Targeted deletes and single-column updates use shared prepared statements that are
 * acquired, run inside a transaction and released. Reads turn each cursor row back into a
 * TableEntity.Camera in that same column order; the with-devices reads first gather serial
 * numbers, then fill device lists through one batched Apu query before building results.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratano.babymonitor.local.model.LocalEntity;
import com.dratano.babymonitor.local.model.TableEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CameraDao_Impl implements CameraDao {
  /**
   * Shared database handle for the whole class. Every adapter, prepared statement and transaction
   * here is bound to it, so all reads and writes use the same connection pool and transaction
   * state. The constructor sets it once.
   */
  public final RoomDatabase __db;

  /**
   * Writes a complete Camera row. Its createQuery and bind must list the 24 columns in exactly the
   * same order, because bind fills placeholders by position. Used by insert.
   */
  public final EntityInsertionAdapter<TableEntity.Camera> __insertionAdapterOfCamera;

  /**
   * Rewrites every column of an existing Camera row, chosen by product_serial_no. Its bind fills
   * 25 positions: the 24 SET values plus the WHERE key. Used by update.
   */
  public final EntityDeletionOrUpdateAdapter<TableEntity.Camera> __updateAdapterOfCamera;

  /**
   * Delete-by-serial statement. acquire on a SharedSQLiteStatement hands out a compiled statement
   * that the caller must give back through release, and every method here does that in a finally
   * block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCameraBySerialNumber;

  /**
   * Empties the Camera table. It is shared by the deferred clearTable and the blocking
   * clearTableUnit, and both release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Sets display_name for one serial. Parameter 1 is the new name and parameter 2 is the serial.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCameraName;

  /**
   * Sets only the user_settings column for one serial and leaves the other 23 columns as they are.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCameraSettings;

  /**
   * Sets only wifi_name on the camera that has the given serial.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCameraWifi;

  /**
   * Sets wifi_name on every Camera row whose paired_product_id matches, so one run can change
   * several rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCameraWifiByProductId;

  /**
   * Builds all adapters and shared statements against one database. Their createQuery methods only
   * return SQL text here; a statement is compiled later, when an adapter call or acquire first
   * needs it, so constructing the DAO does no database work.
   */
  public CameraDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding. The library's insert calls acquire a
    // statement, call bind, execute it and release it.
    this.__insertionAdapterOfCamera = new EntityInsertionAdapter<TableEntity.Camera>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique or primary key constraint is deleted
        // before the new row goes in. Inserting a camera that is already stored therefore replaces
        // the whole old row instead of failing. The columns are named rather than taken from table
        // order, so the placeholder positions here are the only link to bind.
        return "INSERT OR REPLACE INTO `Camera` (`product_serial_no`,`status`,`send_notification`,`access_provided_by`,`access_since`,`camera_auth_key`,`display_image`,`display_name`,`product_firmware_version`,`wifi_name`,`djguser_id`,`active`,`cydenia_user_id`,`product_code`,`product_user_id`,`cydenia_password`,`djg_role_code`,`paired_product_id`,`cydenia_info`,`user_settings`,`tek_camera_info`,`tek_token`,`tek_token_expires_at`,`is_current_user_owner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable text getter is checked and bound as SQL NULL when it is absent, because
      // bindString rejects null. Number and boolean getters are bound directly. Position n here is
      // the n-th column in createQuery; for example, the display name is bound at 8 because
      // display_name is the eighth column named.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final TableEntity.Camera value) {
        // Position 1 takes the serial. This is the same value that the update adapter and every
        // WHERE clause in this class use to find a camera.
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductSerialNo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        // Booleans are stored as integers: true is bound as 1 and false as 0. Every reader in this
        // class turns the value back with != 0, so any nonzero stored value, say 2, also reads as
        // true.
        final int _tmp = value.getSendNotification() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAccessProvidedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessProvidedBy());
        }
        // access_since is bound straight as a number with no null branch, so this adapter never
        // writes NULL into it. The same holds for positions 3, 12, 23 and 24.
        stmt.bindLong(5, value.getAccessSince());
        if (value.getCameraAuthKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCameraAuthKey());
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayImage());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
        if (value.getProductFirmwareVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductFirmwareVersion());
        }
        if (value.getWifiName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWifiName());
        }
        if (value.getDjgUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDjgUserId());
        }
        // Position 12 is active. Because of the 1/0 encoding, a row written here never holds NULL
        // in this column, so the readers' != 0 test only meets 0 or 1 for such rows.
        final int _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getCydeniaUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCydeniaUserId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductCode());
        }
        if (value.getProductUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductUserId());
        }
        if (value.getCydeniaPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCydeniaPassword());
        }
        if (value.getDjgRoleCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDjgRoleCode());
        }
        if (value.getPairedProductId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPairedProductId());
        }
        if (value.getCydeniaInfo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCydeniaInfo());
        }
        // The getter named getProductUserSettings feeds the user_settings column at position 20.
        // The readers map that column back into the same constructor slot, so renaming one side
        // without the other breaks the round trip.
        if (value.getProductUserSettings() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductUserSettings());
        }
        if (value.getTekCameraInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTekCameraInfo());
        }
        if (value.getTekToken() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTekToken());
        }
        // Position 23 is bound with bindLong, like access_since, so the value read back later is
        // the same number that was stored; a stored 0 reads as 0.
        stmt.bindLong(23, value.getTekTokenExpiresAt());
        final int _tmp_2 = value.isCurrentUserOwner() ? 1 : 0;
        // Position 24 is the last placeholder, and the VALUES list holds exactly 24 question
        // marks. Adding a column therefore means changing the column list, the placeholder count
        // and this method together.
        stmt.bindLong(24, _tmp_2);
      }
    };
    // Full-row update keyed by serial. The library's handle call binds the entity, runs
    // executeUpdateDelete and returns how many rows changed.
    this.__updateAdapterOfCamera = new EntityDeletionOrUpdateAdapter<TableEntity.Camera>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is set from the entity, and the row is picked by
        // product_serial_no. OR REPLACE means that if the new values break a unique constraint
        // held by some other row, that other row is deleted so this update can go through, instead
        // of the statement failing.
        return "UPDATE OR REPLACE `Camera` SET `product_serial_no` = ?,`status` = ?,`send_notification` = ?,`access_provided_by` = ?,`access_since` = ?,`camera_auth_key` = ?,`display_image` = ?,`display_name` = ?,`product_firmware_version` = ?,`wifi_name` = ?,`djguser_id` = ?,`active` = ?,`cydenia_user_id` = ?,`product_code` = ?,`product_user_id` = ?,`cydenia_password` = ?,`djg_role_code` = ?,`paired_product_id` = ?,`cydenia_info` = ?,`user_settings` = ?,`tek_camera_info` = ?,`tek_token` = ?,`tek_token_expires_at` = ?,`is_current_user_owner` = ? WHERE `product_serial_no` = ?";
      }

      // Positions 1 to 24 repeat the insertion adapter's order exactly; only position 25, the
      // WHERE key, is extra.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final TableEntity.Camera value) {
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductSerialNo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        // The update adapter encodes booleans the same way as the insertion adapter, so a row
        // rewritten by update reads back the same as one inserted with the same entity.
        final int _tmp = value.getSendNotification() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAccessProvidedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessProvidedBy());
        }
        stmt.bindLong(5, value.getAccessSince());
        if (value.getCameraAuthKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCameraAuthKey());
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayImage());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
        if (value.getProductFirmwareVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductFirmwareVersion());
        }
        if (value.getWifiName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWifiName());
        }
        if (value.getDjgUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDjgUserId());
        }
        final int _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getCydeniaUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCydeniaUserId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductCode());
        }
        if (value.getProductUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductUserId());
        }
        if (value.getCydeniaPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCydeniaPassword());
        }
        if (value.getDjgRoleCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDjgRoleCode());
        }
        if (value.getPairedProductId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPairedProductId());
        }
        if (value.getCydeniaInfo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCydeniaInfo());
        }
        if (value.getProductUserSettings() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductUserSettings());
        }
        if (value.getTekCameraInfo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTekCameraInfo());
        }
        if (value.getTekToken() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTekToken());
        }
        stmt.bindLong(23, value.getTekTokenExpiresAt());
        final int _tmp_2 = value.isCurrentUserOwner() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        // The WHERE key is bound from the same getter as position 1, so an update never moves a
        // camera to a new serial; changing a serial takes a delete and an insert. When the serial
        // is null, product_serial_no = NULL is never true in SQL, so no row changes and handle
        // returns 0.
        if (value.getProductSerialNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProductSerialNo());
        }
      }
    };
    // Deletes the rows that carry the bound serial. A null serial matches nothing, because = NULL
    // is never true.
    this.__preparedStmtOfDeleteCameraBySerialNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Camera WHERE product_serial_no = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so every Camera row is deleted. Apu rows are not touched by this
    // statement.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Camera";
        return _query;
      }
    };
    // Parameter 1 is the new name and parameter 2 is the serial; updateCameraName binds them in
    // that order.
    this.__preparedStmtOfUpdateCameraName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Camera SET display_name =? WHERE product_serial_no = ?";
        return _query;
      }
    };
    // The SQL order is settings then serial, the reverse of updateCameraSettings' argument order,
    // which is why that method binds its second argument first.
    this.__preparedStmtOfUpdateCameraSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Camera SET user_settings =? WHERE product_serial_no =?";
        return _query;
      }
    };
    // Same shape as the settings statement: the value comes first and the serial second, and the
    // calling method swaps its arguments to fit.
    this.__preparedStmtOfUpdateCameraWifi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Camera SET wifi_name =? WHERE product_serial_no =?";
        return _query;
      }
    };
    // Matches on paired_product_id rather than on the serial, so zero, one or many rows can change
    // in one run.
    this.__preparedStmtOfUpdateCameraWifiByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Camera SET wifi_name =? WHERE paired_product_id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one camera, synchronously on the caller's thread, and returns the SQLite
   * row id of the written row. executeInsert reports that id as -1 when the insert fails without
   * throwing.
   */
  @Override
  public long insert(final TableEntity.Camera camera) {
    // Room check that throws when this blocking call is made from inside a suspending transaction.
    // It runs before beginTransaction, so a failed check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    // This is the transaction pattern used across the class. setTransactionSuccessful is called
    // only after the work succeeds, and endTransaction runs in finally. If the adapter throws, the
    // success mark is skipped and endTransaction rolls the work back. When this call is nested
    // inside an outer transaction, a failure here also makes the outer one roll back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCamera.insertAndReturnId(camera);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits before the
      // caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: for example 1 when one camera has that serial and 0 when
   * none does. This method never creates a row, so a 0 means nothing was stored.
   */
  @Override
  public int update(final TableEntity.Camera camera) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the update and returns the affected row count. The += keeps
      // the shape used when several entities are handled; here there is only one.
      _total +=__updateAdapterOfCamera.handle(camera);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs when this is called: Completable.fromCallable defers the delete until
   * subscription, and each new subscription deletes again. The Completable completes whether or
   * not a row matched, and reports an error only if the statement throws. The work runs on
   * whatever scheduler the subscriber chooses.
   */
  @Override
  public Completable deleteCameraBySerialNumber(final String serialNo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCameraBySerialNumber.acquire();
        int _argIndex = 1;
        // A null serial is bound as NULL. The WHERE test = NULL is false for every row, so nothing
        // is deleted and the Completable still completes.
        if (serialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serialNo);
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored, so callers cannot tell from the result whether a
          // camera was removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally block, so the statement stays
          // reserved until the transaction has committed or rolled back.
          __preparedStmtOfDeleteCameraBySerialNumber.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred twin of clearTableUnit that uses the same shared statement. The table is emptied on
   * each subscription, not when this method is called.
   */
  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, for example 3 for a table with
          // three cameras. The value is dropped because the Completable carries no result.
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
   * Blocking twin of clearTable. It empties the table at once on the calling thread and returns
   * only after the transaction ends. Unlike the deferred version, it first runs Room's
   * suspending-transaction check.
   */
  @Override
  public void clearTableUnit() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Deferred rename of one camera. The name goes to parameter 1 and the serial to parameter 2, in
   * the order the SQL lists them. A null name stores NULL in display_name, while a null serial
   * matches no row.
   */
  @Override
  public Completable updateCameraName(final String name, final String serialNo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCameraName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The index is set explicitly for the WHERE key. Each bind targets a fixed position, so
        // swapping these two blocks would write the serial into display_name.
        _argIndex = 2;
        if (serialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serialNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCameraName.release(_stmt);
        }
      }
    });
  }

  /**
   * Takes the serial first, but the SQL wants the settings value first, so the body binds settings
   * at 1 and serialNo at 2. For example, a call with serial A1 and settings S binds S to
   * user_settings and A1 to the WHERE test.
   */
  @Override
  public Completable updateCameraSettings(final String serialNo, final String settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCameraSettings.acquire();
        int _argIndex = 1;
        // Binding settings before the serial is what keeps the swapped argument order correct. A
        // null settings value sets the column to NULL.
        if (settings == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, settings);
        }
        _argIndex = 2;
        if (serialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serialNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCameraSettings.release(_stmt);
        }
      }
    });
  }

  /**
   * Same swap as updateCameraSettings: wifiName fills parameter 1 and serialNo fills parameter 2.
   * The update runs once per subscription and completes even if no camera had that serial.
   */
  @Override
  public Completable updateCameraWifi(final String serialNo, final String wifiName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCameraWifi.acquire();
        int _argIndex = 1;
        if (wifiName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wifiName);
        }
        _argIndex = 2;
        if (serialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serialNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCameraWifi.release(_stmt);
        }
      }
    });
  }

  /**
   * Changes wifi_name on all cameras whose paired_product_id equals productId, not on one serial.
   * With two matching rows, both are updated in one transaction, so either both change or, on
   * failure, neither does. A null productId matches nothing.
   */
  @Override
  public Completable updateCameraWifiByProductId(final String productId, final String wifiName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCameraWifiByProductId.acquire();
        int _argIndex = 1;
        if (wifiName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wifiName);
        }
        _argIndex = 2;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCameraWifiByProductId.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every Camera row once per subscription and emits them as one list. An empty table gives
   * an empty list, not an error. No transaction is opened, since only one table is read.
   */
  @Override
  public Single<List<TableEntity.Camera>> getAllCameras() {
    final String _sql = "SELECT * FROM Camera";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized for 0 arguments.
    // It is held for the life of the returned Single and goes back to the pool in finalize below,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TableEntity.Camera>>() {
      @Override
      public List<TableEntity.Camera> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the live cursor, which is walked only
        // once here. The finally block closes the cursor whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. getColumnIndexOrThrow
          // throws if a column is missing, so a schema that lacks any of these 24 names fails the
          // Single instead of producing partial cameras.
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
          final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
          final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
          final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
          final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
          final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
          final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
          // The list is presized from the cursor's row count (4 rows gives capacity 4) and filled
          // in cursor order.
          final List<TableEntity.Camera> _result = new ArrayList<TableEntity.Camera>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableEntity.Camera _item;
            final String _tmpProductSerialNo;
            // Text columns keep SQL NULL as Java null; getString is called only after isNull
            // confirms a value is present.
            if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
              _tmpProductSerialNo = null;
            } else {
              _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpSendNotification;
            final int _tmp;
            // Boolean columns have no null branch. SQLite cursors return 0 for NULL, so a NULL
            // send_notification reads as false, while 1 or any other nonzero value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
            _tmpSendNotification = _tmp != 0;
            final String _tmpAccessProvidedBy;
            if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
              _tmpAccessProvidedBy = null;
            } else {
              _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
            }
            final long _tmpAccessSince;
            // access_since is read as a long, so a NULL here comes back as 0 rather than null.
            _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
            final String _tmpCameraAuthKey;
            if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
              _tmpCameraAuthKey = null;
            } else {
              _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
            }
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpProductFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
              _tmpProductFirmwareVersion = null;
            } else {
              _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
            }
            final String _tmpWifiName;
            if (_cursor.isNull(_cursorIndexOfWifiName)) {
              _tmpWifiName = null;
            } else {
              _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
            }
            final String _tmpDjgUserId;
            if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
              _tmpDjgUserId = null;
            } else {
              _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            }
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpCydeniaUserId;
            if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
              _tmpCydeniaUserId = null;
            } else {
              _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpProductUserId;
            if (_cursor.isNull(_cursorIndexOfProductUserId)) {
              _tmpProductUserId = null;
            } else {
              _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
            }
            final String _tmpCydeniaPassword;
            if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
              _tmpCydeniaPassword = null;
            } else {
              _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            }
            final String _tmpDjgRoleCode;
            if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
              _tmpDjgRoleCode = null;
            } else {
              _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
            }
            final String _tmpPairedProductId;
            if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
              _tmpPairedProductId = null;
            } else {
              _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            }
            final String _tmpCydeniaInfo;
            if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
              _tmpCydeniaInfo = null;
            } else {
              _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
            }
            final String _tmpProductUserSettings;
            if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
              _tmpProductUserSettings = null;
            } else {
              _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
            }
            final String _tmpTekCameraInfo;
            if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
              _tmpTekCameraInfo = null;
            } else {
              _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
            }
            final String _tmpTekToken;
            if (_cursor.isNull(_cursorIndexOfTekToken)) {
              _tmpTekToken = null;
            } else {
              _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            }
            final long _tmpTekTokenExpiresAt;
            _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
            final boolean _tmpIsCurrentUserOwner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
            _tmpIsCurrentUserOwner = _tmp_2 != 0;
            // The constructor arguments follow the same 24-column order the adapters use. Swapping
            // two same-typed neighbours, such as display_image and display_name, would compile and
            // silently swap the data.
            _item = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the callable, and only then is the
      // pooled query returned. Until that point, every subscription to the Single reuses the same
      // bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a fresh list of cameras with their Apu lists at subscription and again each time the Apu
   * or Camera table changes, since both table names are registered with RxRoom. The false flag
   * means no transaction wraps the Camera read and the Apu read.
   */
  @Override
  public Flowable<List<LocalEntity.CameraWithDevices>> getCamerasWithDevicesFlowable() {
    final String _sql = "SELECT * FROM Camera";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"Apu","Camera"}, new Callable<List<LocalEntity.CameraWithDevices>>() {
      @Override
      public List<LocalEntity.CameraWithDevices> call() throws Exception {
        // maybeCopy is true, which lets DBUtil.query copy the rows into memory. This cursor is
        // walked twice: once to collect keys and once to build results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
          final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
          final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
          final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
          final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
          final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
          final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
          // Maps each camera's serial to the list that will hold its Apu rows. ArrayMap keeps one
          // entry per distinct serial and allows a null key.
          final androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _collectionApus = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>();
          // First pass: only product_serial_no is read. A serial seen twice keeps its first list,
          // so both cameras would later share one list object.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfProductSerialNo);
            }
            // A null from get means the serial has no entry yet. Only then is an empty list added,
            // so an existing list is never replaced.
            if (_collectionApus.get(_tmpKey) == null) {
              _collectionApus.put(_tmpKey, new ArrayList<TableEntity.Apu>());
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row 0. Without the rewind, the second pass would see no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // Fills every list in the map in place before any result is built, so each result can
          // take its finished list directly.
          __fetchRelationshipApuAsTableEntityApu(_collectionApus);
          final List<LocalEntity.CameraWithDevices> _result = new ArrayList<LocalEntity.CameraWithDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalEntity.CameraWithDevices _item;
            final TableEntity.Camera _tmpCamera;
            // A camera is built unless all 24 columns are NULL, in which case the item gets a null
            // camera. Rows written by this class's adapters always hold numbers at positions 3, 5,
            // 12, 23 and 24, so for those rows the camera is always built.
            if (!(_cursor.isNull(_cursorIndexOfProductSerialNo) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSendNotification) && _cursor.isNull(_cursorIndexOfAccessProvidedBy) && _cursor.isNull(_cursorIndexOfAccessSince) && _cursor.isNull(_cursorIndexOfCameraAuthKey) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfProductFirmwareVersion) && _cursor.isNull(_cursorIndexOfWifiName) && _cursor.isNull(_cursorIndexOfDjgUserId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCydeniaUserId) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductUserId) && _cursor.isNull(_cursorIndexOfCydeniaPassword) && _cursor.isNull(_cursorIndexOfDjgRoleCode) && _cursor.isNull(_cursorIndexOfPairedProductId) && _cursor.isNull(_cursorIndexOfCydeniaInfo) && _cursor.isNull(_cursorIndexOfProductUserSettings) && _cursor.isNull(_cursorIndexOfTekCameraInfo) && _cursor.isNull(_cursorIndexOfTekToken) && _cursor.isNull(_cursorIndexOfTekTokenExpiresAt) && _cursor.isNull(_cursorIndexOfIsCurrentUserOwner))) {
              final String _tmpProductSerialNo;
              if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                _tmpProductSerialNo = null;
              } else {
                _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final boolean _tmpSendNotification;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
              _tmpSendNotification = _tmp != 0;
              final String _tmpAccessProvidedBy;
              if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
                _tmpAccessProvidedBy = null;
              } else {
                _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
              }
              final long _tmpAccessSince;
              _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
              final String _tmpCameraAuthKey;
              if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
                _tmpCameraAuthKey = null;
              } else {
                _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
              }
              final String _tmpDisplayImage;
              if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                _tmpDisplayImage = null;
              } else {
                _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpProductFirmwareVersion;
              if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
                _tmpProductFirmwareVersion = null;
              } else {
                _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
              }
              final String _tmpWifiName;
              if (_cursor.isNull(_cursorIndexOfWifiName)) {
                _tmpWifiName = null;
              } else {
                _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
              }
              final String _tmpDjgUserId;
              if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
                _tmpDjgUserId = null;
              } else {
                _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
              }
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              final String _tmpCydeniaUserId;
              if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
                _tmpCydeniaUserId = null;
              } else {
                _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
              }
              final String _tmpProductCode;
              if (_cursor.isNull(_cursorIndexOfProductCode)) {
                _tmpProductCode = null;
              } else {
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
              }
              final String _tmpProductUserId;
              if (_cursor.isNull(_cursorIndexOfProductUserId)) {
                _tmpProductUserId = null;
              } else {
                _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
              }
              final String _tmpCydeniaPassword;
              if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
                _tmpCydeniaPassword = null;
              } else {
                _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
              }
              final String _tmpDjgRoleCode;
              if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
                _tmpDjgRoleCode = null;
              } else {
                _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
              }
              final String _tmpPairedProductId;
              if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
                _tmpPairedProductId = null;
              } else {
                _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
              }
              final String _tmpCydeniaInfo;
              if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
                _tmpCydeniaInfo = null;
              } else {
                _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
              }
              final String _tmpProductUserSettings;
              if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
                _tmpProductUserSettings = null;
              } else {
                _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
              }
              final String _tmpTekCameraInfo;
              if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
                _tmpTekCameraInfo = null;
              } else {
                _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
              }
              final String _tmpTekToken;
              if (_cursor.isNull(_cursorIndexOfTekToken)) {
                _tmpTekToken = null;
              } else {
                _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
              }
              final long _tmpTekTokenExpiresAt;
              _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
              final boolean _tmpIsCurrentUserOwner;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
              _tmpIsCurrentUserOwner = _tmp_2 != 0;
              _tmpCamera = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
            } else {
              _tmpCamera = null;
            }
            // Looks up the device list by this row's serial. getString returns null for a NULL
            // serial, which finds the null-keyed list from the first pass.
            final ArrayList<TableEntity.Apu> _tmpApusCollection = _collectionApus.get(_cursor.getString(_cursorIndexOfProductSerialNo));
            final ArrayList<TableEntity.Apu> _tmpApus;
            // Falls back to a new empty list, so every item has a non-null device list; a camera
            // with no Apu rows gets an empty one.
            if (_tmpApusCollection == null) {
              _tmpApus = new ArrayList<TableEntity.Apu>();
            } else {
              _tmpApus = _tmpApusCollection;
            }
            // Each item pairs the camera with the same list object the batched fetch filled; the
            // list is not copied here.
            _item = new LocalEntity.CameraWithDevices(_tmpCamera,_tmpApus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flowable re-runs this callable on every table change, so the bound query stays in use
      // until the callable itself is discarded and released here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of the Flowable above, with the same two-pass mapping. Here the Camera read and
   * the Apu fetch both run inside one transaction, so the device lists are read in the same
   * transaction as the cameras.
   */
  @Override
  public Single<List<LocalEntity.CameraWithDevices>> getCamerasWithDevices() {
    final String _sql = "SELECT * FROM Camera";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocalEntity.CameraWithDevices>>() {
      @Override
      public List<LocalEntity.CameraWithDevices> call() throws Exception {
        // beginTransaction comes before the query, so the cursor and the device fetch share the
        // transaction. endTransaction sits in the outer finally, so it runs after the cursor is
        // closed.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
            final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
            final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
            final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
            final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
            final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
            final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
            final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
            final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
            final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
            final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
            final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
            final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
            final androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _collectionApus = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfProductSerialNo);
              }
              if (_collectionApus.get(_tmpKey) == null) {
                _collectionApus.put(_tmpKey, new ArrayList<TableEntity.Apu>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipApuAsTableEntityApu(_collectionApus);
            final List<LocalEntity.CameraWithDevices> _result = new ArrayList<LocalEntity.CameraWithDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalEntity.CameraWithDevices _item;
              final TableEntity.Camera _tmpCamera;
              if (!(_cursor.isNull(_cursorIndexOfProductSerialNo) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSendNotification) && _cursor.isNull(_cursorIndexOfAccessProvidedBy) && _cursor.isNull(_cursorIndexOfAccessSince) && _cursor.isNull(_cursorIndexOfCameraAuthKey) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfProductFirmwareVersion) && _cursor.isNull(_cursorIndexOfWifiName) && _cursor.isNull(_cursorIndexOfDjgUserId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCydeniaUserId) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductUserId) && _cursor.isNull(_cursorIndexOfCydeniaPassword) && _cursor.isNull(_cursorIndexOfDjgRoleCode) && _cursor.isNull(_cursorIndexOfPairedProductId) && _cursor.isNull(_cursorIndexOfCydeniaInfo) && _cursor.isNull(_cursorIndexOfProductUserSettings) && _cursor.isNull(_cursorIndexOfTekCameraInfo) && _cursor.isNull(_cursorIndexOfTekToken) && _cursor.isNull(_cursorIndexOfTekTokenExpiresAt) && _cursor.isNull(_cursorIndexOfIsCurrentUserOwner))) {
                final String _tmpProductSerialNo;
                if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                  _tmpProductSerialNo = null;
                } else {
                  _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final boolean _tmpSendNotification;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
                _tmpSendNotification = _tmp != 0;
                final String _tmpAccessProvidedBy;
                if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
                  _tmpAccessProvidedBy = null;
                } else {
                  _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
                }
                final long _tmpAccessSince;
                _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
                final String _tmpCameraAuthKey;
                if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
                  _tmpCameraAuthKey = null;
                } else {
                  _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
                }
                final String _tmpDisplayImage;
                if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                  _tmpDisplayImage = null;
                } else {
                  _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpProductFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
                  _tmpProductFirmwareVersion = null;
                } else {
                  _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
                }
                final String _tmpWifiName;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                  _tmpWifiName = null;
                } else {
                  _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                }
                final String _tmpDjgUserId;
                if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
                  _tmpDjgUserId = null;
                } else {
                  _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
                }
                final boolean _tmpActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_1 != 0;
                final String _tmpCydeniaUserId;
                if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
                  _tmpCydeniaUserId = null;
                } else {
                  _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                  _tmpProductCode = null;
                } else {
                  _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpProductUserId;
                if (_cursor.isNull(_cursorIndexOfProductUserId)) {
                  _tmpProductUserId = null;
                } else {
                  _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
                }
                final String _tmpCydeniaPassword;
                if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
                  _tmpCydeniaPassword = null;
                } else {
                  _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
                }
                final String _tmpDjgRoleCode;
                if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
                  _tmpDjgRoleCode = null;
                } else {
                  _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
                }
                final String _tmpPairedProductId;
                if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
                  _tmpPairedProductId = null;
                } else {
                  _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
                }
                final String _tmpCydeniaInfo;
                if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
                  _tmpCydeniaInfo = null;
                } else {
                  _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
                }
                final String _tmpProductUserSettings;
                if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
                  _tmpProductUserSettings = null;
                } else {
                  _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
                }
                final String _tmpTekCameraInfo;
                if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
                  _tmpTekCameraInfo = null;
                } else {
                  _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
                }
                final String _tmpTekToken;
                if (_cursor.isNull(_cursorIndexOfTekToken)) {
                  _tmpTekToken = null;
                } else {
                  _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
                }
                final long _tmpTekTokenExpiresAt;
                _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
                final boolean _tmpIsCurrentUserOwner;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
                _tmpIsCurrentUserOwner = _tmp_2 != 0;
                _tmpCamera = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
              } else {
                _tmpCamera = null;
              }
              final ArrayList<TableEntity.Apu> _tmpApusCollection = _collectionApus.get(_cursor.getString(_cursorIndexOfProductSerialNo));
              final ArrayList<TableEntity.Apu> _tmpApus;
              if (_tmpApusCollection == null) {
                _tmpApus = new ArrayList<TableEntity.Apu>();
              } else {
                _tmpApus = _tmpApusCollection;
              }
              _item = new LocalEntity.CameraWithDevices(_tmpCamera,_tmpApus);
              _result.add(_item);
            }
            // The transaction is marked successful only after the list is fully built. An
            // exception while mapping skips this, and the read-only transaction is rolled back
            // with nothing lost.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the camera with the given serial at subscription and after every change to the Camera
   * table. RxRoom wraps the callable in Maybe.fromCallable, which treats null as empty. While no
   * row matches, nothing is emitted; an emission follows once the row appears.
   */
  @Override
  public Flowable<TableEntity.Camera> getCameraFlowable(final String serialNo) {
    final String _sql = "SELECT * FROM Camera WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The serial is bound once, when the Flowable is created, and every re-run after a table
    // change reuses this binding.
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    // Only the Camera table is observed, so changes to Apu rows do not re-run this query.
    return RxRoom.createFlowable(__db, false, new String[]{"Camera"}, new Callable<TableEntity.Camera>() {
      @Override
      public TableEntity.Camera call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
          final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
          final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
          final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
          final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
          final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
          final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
          final TableEntity.Camera _result;
          // moveToFirst reads only the first matching row. If several rows shared the serial, the
          // rest would be ignored; with no row, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpProductSerialNo;
            if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
              _tmpProductSerialNo = null;
            } else {
              _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpSendNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
            _tmpSendNotification = _tmp != 0;
            final String _tmpAccessProvidedBy;
            if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
              _tmpAccessProvidedBy = null;
            } else {
              _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
            }
            final long _tmpAccessSince;
            _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
            final String _tmpCameraAuthKey;
            if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
              _tmpCameraAuthKey = null;
            } else {
              _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
            }
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpProductFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
              _tmpProductFirmwareVersion = null;
            } else {
              _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
            }
            final String _tmpWifiName;
            if (_cursor.isNull(_cursorIndexOfWifiName)) {
              _tmpWifiName = null;
            } else {
              _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
            }
            final String _tmpDjgUserId;
            if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
              _tmpDjgUserId = null;
            } else {
              _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            }
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpCydeniaUserId;
            if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
              _tmpCydeniaUserId = null;
            } else {
              _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpProductUserId;
            if (_cursor.isNull(_cursorIndexOfProductUserId)) {
              _tmpProductUserId = null;
            } else {
              _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
            }
            final String _tmpCydeniaPassword;
            if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
              _tmpCydeniaPassword = null;
            } else {
              _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            }
            final String _tmpDjgRoleCode;
            if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
              _tmpDjgRoleCode = null;
            } else {
              _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
            }
            final String _tmpPairedProductId;
            if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
              _tmpPairedProductId = null;
            } else {
              _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            }
            final String _tmpCydeniaInfo;
            if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
              _tmpCydeniaInfo = null;
            } else {
              _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
            }
            final String _tmpProductUserSettings;
            if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
              _tmpProductUserSettings = null;
            } else {
              _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
            }
            final String _tmpTekCameraInfo;
            if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
              _tmpTekCameraInfo = null;
            } else {
              _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
            }
            final String _tmpTekToken;
            if (_cursor.isNull(_cursorIndexOfTekToken)) {
              _tmpTekToken = null;
            } else {
              _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            }
            final long _tmpTekTokenExpiresAt;
            _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
            final boolean _tmpIsCurrentUserOwner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
            _tmpIsCurrentUserOwner = _tmp_2 != 0;
            _result = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
          } else {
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

  /**
   * Blocking lookup on the caller's thread. It returns null when no camera has this serial, so
   * callers must null-check. The pooled query is released in the finally block right after use,
   * unlike the Rx reads, which hold it until finalize.
   */
  @Override
  public TableEntity.Camera getCameraBySerialNo(final String serialNo) {
    final String _sql = "SELECT * FROM Camera WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    __db.assertNotSuspendingTransaction();
    // The query opens no transaction of its own; if the caller already holds one on this database,
    // the read happens within it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
      final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
      final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
      final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
      final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
      final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
      final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
      final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
      final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
      final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
      final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
      final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
      final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
      final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
      final TableEntity.Camera _result;
      // Only the first row is mapped. With no row, null is returned instead of an exception being
      // thrown.
      if(_cursor.moveToFirst()) {
        final String _tmpProductSerialNo;
        if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
          _tmpProductSerialNo = null;
        } else {
          _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpSendNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
        _tmpSendNotification = _tmp != 0;
        final String _tmpAccessProvidedBy;
        if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
          _tmpAccessProvidedBy = null;
        } else {
          _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
        }
        final long _tmpAccessSince;
        _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
        final String _tmpCameraAuthKey;
        if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
          _tmpCameraAuthKey = null;
        } else {
          _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
        }
        final String _tmpDisplayImage;
        if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
          _tmpDisplayImage = null;
        } else {
          _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpProductFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
          _tmpProductFirmwareVersion = null;
        } else {
          _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDjgUserId;
        if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
          _tmpDjgUserId = null;
        } else {
          _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final String _tmpCydeniaUserId;
        if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
          _tmpCydeniaUserId = null;
        } else {
          _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductUserId;
        if (_cursor.isNull(_cursorIndexOfProductUserId)) {
          _tmpProductUserId = null;
        } else {
          _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
        }
        final String _tmpCydeniaPassword;
        if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
          _tmpCydeniaPassword = null;
        } else {
          _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
        }
        final String _tmpDjgRoleCode;
        if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
          _tmpDjgRoleCode = null;
        } else {
          _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
        }
        final String _tmpPairedProductId;
        if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
          _tmpPairedProductId = null;
        } else {
          _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
        }
        final String _tmpCydeniaInfo;
        if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
          _tmpCydeniaInfo = null;
        } else {
          _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
        }
        final String _tmpProductUserSettings;
        if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
          _tmpProductUserSettings = null;
        } else {
          _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
        }
        final String _tmpTekCameraInfo;
        if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
          _tmpTekCameraInfo = null;
        } else {
          _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
        }
        final String _tmpTekToken;
        if (_cursor.isNull(_cursorIndexOfTekToken)) {
          _tmpTekToken = null;
        } else {
          _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
        }
        final long _tmpTekTokenExpiresAt;
        _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
        final boolean _tmpIsCurrentUserOwner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
        _tmpIsCurrentUserOwner = _tmp_2 != 0;
        _result = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the query then goes back to the pool. Both steps run on
      // every exit path, including an exception from a missing column.
      _statement.release();
    }
  }

  /**
   * Like getCameraBySerialNo, but deferred, and a missing camera becomes an error. RxJava Singles
   * cannot carry null, so the callable throws EmptyResultSetException and the subscriber's error
   * path runs instead.
   */
  @Override
  public Single<TableEntity.Camera> getCameraBySerialNoSingle(final String serialNo) {
    final String _sql = "SELECT * FROM Camera WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    return RxRoom.createSingle(new Callable<TableEntity.Camera>() {
      @Override
      public TableEntity.Camera call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
          final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
          final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
          final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
          final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
          final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
          final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
          final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
          final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
          final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
          final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
          final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
          final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
          final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
          final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
          final TableEntity.Camera _result;
          if(_cursor.moveToFirst()) {
            final String _tmpProductSerialNo;
            if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
              _tmpProductSerialNo = null;
            } else {
              _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpSendNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
            _tmpSendNotification = _tmp != 0;
            final String _tmpAccessProvidedBy;
            if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
              _tmpAccessProvidedBy = null;
            } else {
              _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
            }
            final long _tmpAccessSince;
            _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
            final String _tmpCameraAuthKey;
            if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
              _tmpCameraAuthKey = null;
            } else {
              _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
            }
            final String _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpProductFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
              _tmpProductFirmwareVersion = null;
            } else {
              _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
            }
            final String _tmpWifiName;
            if (_cursor.isNull(_cursorIndexOfWifiName)) {
              _tmpWifiName = null;
            } else {
              _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
            }
            final String _tmpDjgUserId;
            if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
              _tmpDjgUserId = null;
            } else {
              _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
            }
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpCydeniaUserId;
            if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
              _tmpCydeniaUserId = null;
            } else {
              _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpProductUserId;
            if (_cursor.isNull(_cursorIndexOfProductUserId)) {
              _tmpProductUserId = null;
            } else {
              _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
            }
            final String _tmpCydeniaPassword;
            if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
              _tmpCydeniaPassword = null;
            } else {
              _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
            }
            final String _tmpDjgRoleCode;
            if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
              _tmpDjgRoleCode = null;
            } else {
              _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
            }
            final String _tmpPairedProductId;
            if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
              _tmpPairedProductId = null;
            } else {
              _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
            }
            final String _tmpCydeniaInfo;
            if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
              _tmpCydeniaInfo = null;
            } else {
              _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
            }
            final String _tmpProductUserSettings;
            if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
              _tmpProductUserSettings = null;
            } else {
              _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
            }
            final String _tmpTekCameraInfo;
            if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
              _tmpTekCameraInfo = null;
            } else {
              _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
            }
            final String _tmpTekToken;
            if (_cursor.isNull(_cursorIndexOfTekToken)) {
              _tmpTekToken = null;
            } else {
              _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
            }
            final long _tmpTekTokenExpiresAt;
            _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
            final boolean _tmpIsCurrentUserOwner;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
            _tmpIsCurrentUserOwner = _tmp_2 != 0;
            _result = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
          } else {
            _result = null;
          }
          if (_result == null) {
            // The message appends the SQL text with its ? placeholder, so the bound serial itself
            // does not appear in the error.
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
   * Returns a single camera with its Apu list, read in one transaction. Every matched row carries
   * the bound serial, so the key map holds at most one entry. When no row matches, the result is
   * EmptyResultSetException.
   */
  @Override
  public Single<LocalEntity.CameraWithDevices> getCameraWithDevices(final String serialNo) {
    final String _sql = "SELECT * FROM Camera WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    return RxRoom.createSingle(new Callable<LocalEntity.CameraWithDevices>() {
      @Override
      public LocalEntity.CameraWithDevices call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
            final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
            final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
            final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
            final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
            final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
            final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
            final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
            final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
            final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
            final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
            final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
            final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
            final androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _collectionApus = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfProductSerialNo);
              }
              if (_collectionApus.get(_tmpKey) == null) {
                _collectionApus.put(_tmpKey, new ArrayList<TableEntity.Apu>());
              }
            }
            // Rewinds the cursor so that moveToFirst below lands on the first matched row; only
            // that row becomes the result.
            _cursor.moveToPosition(-1);
            __fetchRelationshipApuAsTableEntityApu(_collectionApus);
            final LocalEntity.CameraWithDevices _result;
            // moveToFirst fails only when no row matched, and that case leads to the exception
            // below.
            if(_cursor.moveToFirst()) {
              final TableEntity.Camera _tmpCamera;
              if (!(_cursor.isNull(_cursorIndexOfProductSerialNo) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSendNotification) && _cursor.isNull(_cursorIndexOfAccessProvidedBy) && _cursor.isNull(_cursorIndexOfAccessSince) && _cursor.isNull(_cursorIndexOfCameraAuthKey) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfProductFirmwareVersion) && _cursor.isNull(_cursorIndexOfWifiName) && _cursor.isNull(_cursorIndexOfDjgUserId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCydeniaUserId) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductUserId) && _cursor.isNull(_cursorIndexOfCydeniaPassword) && _cursor.isNull(_cursorIndexOfDjgRoleCode) && _cursor.isNull(_cursorIndexOfPairedProductId) && _cursor.isNull(_cursorIndexOfCydeniaInfo) && _cursor.isNull(_cursorIndexOfProductUserSettings) && _cursor.isNull(_cursorIndexOfTekCameraInfo) && _cursor.isNull(_cursorIndexOfTekToken) && _cursor.isNull(_cursorIndexOfTekTokenExpiresAt) && _cursor.isNull(_cursorIndexOfIsCurrentUserOwner))) {
                final String _tmpProductSerialNo;
                if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                  _tmpProductSerialNo = null;
                } else {
                  _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final boolean _tmpSendNotification;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
                _tmpSendNotification = _tmp != 0;
                final String _tmpAccessProvidedBy;
                if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
                  _tmpAccessProvidedBy = null;
                } else {
                  _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
                }
                final long _tmpAccessSince;
                _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
                final String _tmpCameraAuthKey;
                if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
                  _tmpCameraAuthKey = null;
                } else {
                  _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
                }
                final String _tmpDisplayImage;
                if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                  _tmpDisplayImage = null;
                } else {
                  _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpProductFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
                  _tmpProductFirmwareVersion = null;
                } else {
                  _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
                }
                final String _tmpWifiName;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                  _tmpWifiName = null;
                } else {
                  _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                }
                final String _tmpDjgUserId;
                if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
                  _tmpDjgUserId = null;
                } else {
                  _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
                }
                final boolean _tmpActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_1 != 0;
                final String _tmpCydeniaUserId;
                if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
                  _tmpCydeniaUserId = null;
                } else {
                  _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                  _tmpProductCode = null;
                } else {
                  _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpProductUserId;
                if (_cursor.isNull(_cursorIndexOfProductUserId)) {
                  _tmpProductUserId = null;
                } else {
                  _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
                }
                final String _tmpCydeniaPassword;
                if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
                  _tmpCydeniaPassword = null;
                } else {
                  _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
                }
                final String _tmpDjgRoleCode;
                if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
                  _tmpDjgRoleCode = null;
                } else {
                  _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
                }
                final String _tmpPairedProductId;
                if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
                  _tmpPairedProductId = null;
                } else {
                  _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
                }
                final String _tmpCydeniaInfo;
                if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
                  _tmpCydeniaInfo = null;
                } else {
                  _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
                }
                final String _tmpProductUserSettings;
                if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
                  _tmpProductUserSettings = null;
                } else {
                  _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
                }
                final String _tmpTekCameraInfo;
                if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
                  _tmpTekCameraInfo = null;
                } else {
                  _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
                }
                final String _tmpTekToken;
                if (_cursor.isNull(_cursorIndexOfTekToken)) {
                  _tmpTekToken = null;
                } else {
                  _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
                }
                final long _tmpTekTokenExpiresAt;
                _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
                final boolean _tmpIsCurrentUserOwner;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
                _tmpIsCurrentUserOwner = _tmp_2 != 0;
                _tmpCamera = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
              } else {
                _tmpCamera = null;
              }
              // getString on the first row gives the bound serial, the map's only key, so the
              // fetched list is found directly.
              final ArrayList<TableEntity.Apu> _tmpApusCollection = _collectionApus.get(_cursor.getString(_cursorIndexOfProductSerialNo));
              final ArrayList<TableEntity.Apu> _tmpApus;
              if (_tmpApusCollection == null) {
                _tmpApus = new ArrayList<TableEntity.Apu>();
              } else {
                _tmpApus = _tmpApusCollection;
              }
              _result = new LocalEntity.CameraWithDevices(_tmpCamera,_tmpApus);
            } else {
              _result = null;
            }
            // The throw happens before setTransactionSuccessful. The finally blocks then close the
            // cursor and end the transaction without a commit, and the Single fails.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observed form of getCameraWithDevices. It re-runs after any change to Apu or Camera, so a
   * device added under this camera also triggers a new emission. The true flag makes RxRoom run
   * the callable on the database's transaction executor, which fits the beginTransaction inside.
   */
  @Override
  public Flowable<LocalEntity.CameraWithDevices> getFlowableCameraWithDevices(final String serialNo) {
    final String _sql = "SELECT * FROM Camera WHERE product_serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"Apu","Camera"}, new Callable<LocalEntity.CameraWithDevices>() {
      @Override
      public LocalEntity.CameraWithDevices call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_serial_no");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSendNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "send_notification");
            final int _cursorIndexOfAccessProvidedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "access_provided_by");
            final int _cursorIndexOfAccessSince = CursorUtil.getColumnIndexOrThrow(_cursor, "access_since");
            final int _cursorIndexOfCameraAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_auth_key");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfProductFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "product_firmware_version");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final int _cursorIndexOfDjgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "djguser_id");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfCydeniaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_user_id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final int _cursorIndexOfProductUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_user_id");
            final int _cursorIndexOfCydeniaPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_password");
            final int _cursorIndexOfDjgRoleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "djg_role_code");
            final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "paired_product_id");
            final int _cursorIndexOfCydeniaInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cydenia_info");
            final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "user_settings");
            final int _cursorIndexOfTekCameraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_camera_info");
            final int _cursorIndexOfTekToken = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token");
            final int _cursorIndexOfTekTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tek_token_expires_at");
            final int _cursorIndexOfIsCurrentUserOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current_user_owner");
            final androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _collectionApus = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfProductSerialNo);
              }
              if (_collectionApus.get(_tmpKey) == null) {
                _collectionApus.put(_tmpKey, new ArrayList<TableEntity.Apu>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipApuAsTableEntityApu(_collectionApus);
            final LocalEntity.CameraWithDevices _result;
            if(_cursor.moveToFirst()) {
              final TableEntity.Camera _tmpCamera;
              if (!(_cursor.isNull(_cursorIndexOfProductSerialNo) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSendNotification) && _cursor.isNull(_cursorIndexOfAccessProvidedBy) && _cursor.isNull(_cursorIndexOfAccessSince) && _cursor.isNull(_cursorIndexOfCameraAuthKey) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfProductFirmwareVersion) && _cursor.isNull(_cursorIndexOfWifiName) && _cursor.isNull(_cursorIndexOfDjgUserId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCydeniaUserId) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductUserId) && _cursor.isNull(_cursorIndexOfCydeniaPassword) && _cursor.isNull(_cursorIndexOfDjgRoleCode) && _cursor.isNull(_cursorIndexOfPairedProductId) && _cursor.isNull(_cursorIndexOfCydeniaInfo) && _cursor.isNull(_cursorIndexOfProductUserSettings) && _cursor.isNull(_cursorIndexOfTekCameraInfo) && _cursor.isNull(_cursorIndexOfTekToken) && _cursor.isNull(_cursorIndexOfTekTokenExpiresAt) && _cursor.isNull(_cursorIndexOfIsCurrentUserOwner))) {
                final String _tmpProductSerialNo;
                if (_cursor.isNull(_cursorIndexOfProductSerialNo)) {
                  _tmpProductSerialNo = null;
                } else {
                  _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final boolean _tmpSendNotification;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSendNotification);
                _tmpSendNotification = _tmp != 0;
                final String _tmpAccessProvidedBy;
                if (_cursor.isNull(_cursorIndexOfAccessProvidedBy)) {
                  _tmpAccessProvidedBy = null;
                } else {
                  _tmpAccessProvidedBy = _cursor.getString(_cursorIndexOfAccessProvidedBy);
                }
                final long _tmpAccessSince;
                _tmpAccessSince = _cursor.getLong(_cursorIndexOfAccessSince);
                final String _tmpCameraAuthKey;
                if (_cursor.isNull(_cursorIndexOfCameraAuthKey)) {
                  _tmpCameraAuthKey = null;
                } else {
                  _tmpCameraAuthKey = _cursor.getString(_cursorIndexOfCameraAuthKey);
                }
                final String _tmpDisplayImage;
                if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                  _tmpDisplayImage = null;
                } else {
                  _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpProductFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfProductFirmwareVersion)) {
                  _tmpProductFirmwareVersion = null;
                } else {
                  _tmpProductFirmwareVersion = _cursor.getString(_cursorIndexOfProductFirmwareVersion);
                }
                final String _tmpWifiName;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                  _tmpWifiName = null;
                } else {
                  _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                }
                final String _tmpDjgUserId;
                if (_cursor.isNull(_cursorIndexOfDjgUserId)) {
                  _tmpDjgUserId = null;
                } else {
                  _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjgUserId);
                }
                final boolean _tmpActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_1 != 0;
                final String _tmpCydeniaUserId;
                if (_cursor.isNull(_cursorIndexOfCydeniaUserId)) {
                  _tmpCydeniaUserId = null;
                } else {
                  _tmpCydeniaUserId = _cursor.getString(_cursorIndexOfCydeniaUserId);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                  _tmpProductCode = null;
                } else {
                  _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpProductUserId;
                if (_cursor.isNull(_cursorIndexOfProductUserId)) {
                  _tmpProductUserId = null;
                } else {
                  _tmpProductUserId = _cursor.getString(_cursorIndexOfProductUserId);
                }
                final String _tmpCydeniaPassword;
                if (_cursor.isNull(_cursorIndexOfCydeniaPassword)) {
                  _tmpCydeniaPassword = null;
                } else {
                  _tmpCydeniaPassword = _cursor.getString(_cursorIndexOfCydeniaPassword);
                }
                final String _tmpDjgRoleCode;
                if (_cursor.isNull(_cursorIndexOfDjgRoleCode)) {
                  _tmpDjgRoleCode = null;
                } else {
                  _tmpDjgRoleCode = _cursor.getString(_cursorIndexOfDjgRoleCode);
                }
                final String _tmpPairedProductId;
                if (_cursor.isNull(_cursorIndexOfPairedProductId)) {
                  _tmpPairedProductId = null;
                } else {
                  _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
                }
                final String _tmpCydeniaInfo;
                if (_cursor.isNull(_cursorIndexOfCydeniaInfo)) {
                  _tmpCydeniaInfo = null;
                } else {
                  _tmpCydeniaInfo = _cursor.getString(_cursorIndexOfCydeniaInfo);
                }
                final String _tmpProductUserSettings;
                if (_cursor.isNull(_cursorIndexOfProductUserSettings)) {
                  _tmpProductUserSettings = null;
                } else {
                  _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
                }
                final String _tmpTekCameraInfo;
                if (_cursor.isNull(_cursorIndexOfTekCameraInfo)) {
                  _tmpTekCameraInfo = null;
                } else {
                  _tmpTekCameraInfo = _cursor.getString(_cursorIndexOfTekCameraInfo);
                }
                final String _tmpTekToken;
                if (_cursor.isNull(_cursorIndexOfTekToken)) {
                  _tmpTekToken = null;
                } else {
                  _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
                }
                final long _tmpTekTokenExpiresAt;
                _tmpTekTokenExpiresAt = _cursor.getLong(_cursorIndexOfTekTokenExpiresAt);
                final boolean _tmpIsCurrentUserOwner;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentUserOwner);
                _tmpIsCurrentUserOwner = _tmp_2 != 0;
                _tmpCamera = new TableEntity.Camera(_tmpProductSerialNo,_tmpStatus,_tmpSendNotification,_tmpAccessProvidedBy,_tmpAccessSince,_tmpCameraAuthKey,_tmpDisplayImage,_tmpDisplayName,_tmpProductFirmwareVersion,_tmpWifiName,_tmpDjgUserId,_tmpActive,_tmpCydeniaUserId,_tmpProductCode,_tmpProductUserId,_tmpCydeniaPassword,_tmpDjgRoleCode,_tmpPairedProductId,_tmpCydeniaInfo,_tmpProductUserSettings,_tmpTekCameraInfo,_tmpTekToken,_tmpTekTokenExpiresAt,_tmpIsCurrentUserOwner);
              } else {
                _tmpCamera = null;
              }
              final ArrayList<TableEntity.Apu> _tmpApusCollection = _collectionApus.get(_cursor.getString(_cursorIndexOfProductSerialNo));
              final ArrayList<TableEntity.Apu> _tmpApus;
              if (_tmpApusCollection == null) {
                _tmpApus = new ArrayList<TableEntity.Apu>();
              } else {
                _tmpApus = _tmpApusCollection;
              }
              _result = new LocalEntity.CameraWithDevices(_tmpCamera,_tmpApus);
            } else {
              // Unlike the Single form, no matching row gives null instead of an exception.
              // RxRoom's Maybe wrapping drops the null, so nothing is emitted for that run.
              _result = null;
            }
            // Marked successful even when the result is null, since only reads took place.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the interface's default insertOrUpdate body, with this DAO and the given apuDao, inside
   * one transaction on __db. The writes that body makes on this database commit together or, if it
   * throws, all roll back. Any transaction a called method opens on __db nests inside this one.
   */
  @Override
  public void insertOrUpdate(LocalEntity.CameraWithDevices cameraWithDevices, ApuDao apuDao) {
    __db.beginTransaction();
    try {
      // CameraDao_Impl.this is passed so that the default body's calls on the DAO reach this
      // instance and its transaction.
      CameraDao.DefaultImpls.insertOrUpdate(CameraDao_Impl.this, cameraWithDevices, apuDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns whatever int the default insertOrUpdate body computes, after the transaction is marked
   * successful. If the body throws, nothing is returned and its writes roll back.
   */
  @Override
  public int insertOrUpdate(TableEntity.Camera camera) {
    __db.beginTransaction();
    try {
      int _result = CameraDao.DefaultImpls.insertOrUpdate(CameraDao_Impl.this, camera);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default clearAndInsert body in one transaction, so the body's writes on __db commit
   * as one unit. A failure part way restores the rows that were there before.
   */
  @Override
  public void clearAndInsert(List<LocalEntity.CameraWithDevices> cameraWithDevices, ApuDao apuDao) {
    __db.beginTransaction();
    try {
      CameraDao.DefaultImpls.clearAndInsert(CameraDao_Impl.this, cameraWithDevices, apuDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the Apu rows whose parent_serial_no equals its key, querying at most 999 keys at a time.
  public final void __fetchRelationshipApuAsTableEntityApu(final androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _map) {
    // keySet is a live view of the map, and its iteration order is the order in which the keys are
    // bound below.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, leaving nothing to fill.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's classic default caps a statement at 999 bound parameters, so a larger map is split.
    // For 2500 keys, the loop below makes chunks of 999, 999 and 502 and calls this method once
    // per chunk; each call then takes the direct query path.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _mapIndex walks all entries once, while _tmpIndex counts entries within the current chunk
      // and resets at 999.
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map by index. The chunk holds the same list objects as the
        // caller's map, so rows added while handling a chunk land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 entries it is queried at once and a fresh map is started, so no
        // chunk exceeds the limit.
        if (_tmpIndex == 999) {
          __fetchRelationshipApuAsTableEntityApu(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TableEntity.Apu>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover partial chunk, for example 502 entries. With an exact multiple such
      // as 1998 keys, the counter is 0 here and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipApuAsTableEntityApu(_tmpInnerMap);
      }
      // Returning here keeps the full, oversized map from being queried a second time below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds SELECT ... WHERE parent_serial_no IN (?,?,?) for three keys; appendPlaceholders
    // writes one comma-separated ? per key.
    _stringBuilder.append("SELECT `product_serial_no`,`djguser_id`,`product_code`,`parent_serial_no`,`parent_id`,`paired_product_id`,`tek_token`,`user_settings`,`active`,`battery_level`,`online_status` FROM `Apu` WHERE `parent_serial_no` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count; the 0 + form adds no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which no IN test ever matches, so a camera with a null serial
      // keeps an empty device list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The rows are read straight from the cursor in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the parent column is absent, the method
      // returns with every list still empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_serial_no");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field lookup may also return -1. A missing text column then becomes null and a
      // missing active becomes false, rather than failing the whole read.
      final int _cursorIndexOfProductSerialNo = CursorUtil.getColumnIndex(_cursor, "product_serial_no");
      final int _cursorIndexOfDjguserId = CursorUtil.getColumnIndex(_cursor, "djguser_id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndex(_cursor, "product_code");
      final int _cursorIndexOfParentSerialNo = CursorUtil.getColumnIndex(_cursor, "parent_serial_no");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
      final int _cursorIndexOfPairedProductId = CursorUtil.getColumnIndex(_cursor, "paired_product_id");
      final int _cursorIndexOfTekToken = CursorUtil.getColumnIndex(_cursor, "tek_token");
      final int _cursorIndexOfProductUserSettings = CursorUtil.getColumnIndex(_cursor, "user_settings");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndex(_cursor, "battery_level");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndex(_cursor, "online_status");
      // Each Apu row is examined once, and the map lookup picks the camera, so a camera's devices
      // need not be adjacent in the cursor.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The parent serial selects which camera's list receives this row.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TableEntity.Apu> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent serial is not a key in this map are skipped rather than added to a new
        // list.
        if (_tmpRelation != null) {
          final String _tmpProductSerialNo;
          if (_cursorIndexOfProductSerialNo == -1) {
            _tmpProductSerialNo = null;
          } else {
            _tmpProductSerialNo = _cursor.getString(_cursorIndexOfProductSerialNo);
          }
          final String _tmpDjgUserId;
          if (_cursorIndexOfDjguserId == -1) {
            _tmpDjgUserId = null;
          } else {
            _tmpDjgUserId = _cursor.getString(_cursorIndexOfDjguserId);
          }
          final String _tmpProductCode;
          if (_cursorIndexOfProductCode == -1) {
            _tmpProductCode = null;
          } else {
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          }
          final String _tmpParentSerialNo;
          if (_cursorIndexOfParentSerialNo == -1) {
            _tmpParentSerialNo = null;
          } else {
            _tmpParentSerialNo = _cursor.getString(_cursorIndexOfParentSerialNo);
          }
          final String _tmpParentId;
          if (_cursorIndexOfParentId == -1) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          }
          final String _tmpPairedProductId;
          if (_cursorIndexOfPairedProductId == -1) {
            _tmpPairedProductId = null;
          } else {
            _tmpPairedProductId = _cursor.getString(_cursorIndexOfPairedProductId);
          }
          final String _tmpTekToken;
          if (_cursorIndexOfTekToken == -1) {
            _tmpTekToken = null;
          } else {
            _tmpTekToken = _cursor.getString(_cursorIndexOfTekToken);
          }
          final String _tmpProductUserSettings;
          if (_cursorIndexOfProductUserSettings == -1) {
            _tmpProductUserSettings = null;
          } else {
            _tmpProductUserSettings = _cursor.getString(_cursorIndexOfProductUserSettings);
          }
          final boolean _tmpActive;
          final int _tmp;
          // A missing active column defaults to 0, which becomes false just as a stored 0 would.
          if (_cursorIndexOfActive == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmp != 0;
          final String _tmpBatteryLevel;
          if (_cursorIndexOfBatteryLevel == -1) {
            _tmpBatteryLevel = null;
          } else {
            _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
          }
          final String _tmpOnlineStatus;
          if (_cursorIndexOfOnlineStatus == -1) {
            _tmpOnlineStatus = null;
          } else {
            _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
          }
          // The Apu constructor takes 11 values, in the order of the SELECT list above.
          final TableEntity.Apu _item_1 = new TableEntity.Apu(_tmpProductSerialNo,_tmpDjgUserId,_tmpProductCode,_tmpParentSerialNo,_tmpParentId,_tmpPairedProductId,_tmpTekToken,_tmpProductUserSettings,_tmpActive,_tmpBatteryLevel,_tmpOnlineStatus);
          // Rows are appended in cursor order, so a camera with three Apu rows ends with those
          // three objects in the order SQLite returned them. The SQL has no ORDER BY, so that
          // order is not fixed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the parent column is
      // missing.
      _cursor.close();
    }
  }
}

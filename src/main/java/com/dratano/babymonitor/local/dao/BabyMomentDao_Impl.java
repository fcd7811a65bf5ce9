/*
 * Stores and reads baby moment records in the SQLite table BabyMoment through Room, wrapping each
 * operation in an RxJava type that does no database work until it is subscribed. The constructor
 * prepares one insertion adapter and seven shared write statements against the same RoomDatabase.
 * Each write method acquires its statement, binds arguments in placeholder order, runs it inside a
 * transaction and then releases it. The two reads bind a pooled query when called and map every
 * cursor row into a BabyMoment, using the same nine columns the insert writes. Single rows are
 * addressed by camera product number plus start time, with type added for single deletes.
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

import com.dratano.babymonitor.local.model.TableEntity.BabyMoment;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BabyMomentDao_Impl implements BabyMomentDao {
  /**
   * Database shared by the adapter, every statement and both reads; all transactions begin and end
   * on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole BabyMoment objects; the column list in its insert must stay in step with bind
   * positions 1 to 9 and with the constructor call in both readers.
   */
  public final EntityInsertionAdapter<BabyMoment> __insertionAdapterOfBabyMoment;

  public final SharedSQLiteStatement __preparedStmtOfUpdateVideo;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLocalVideoUri;

  public final SharedSQLiteStatement __preparedStmtOfDeleteForCamera;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllForCamera;

  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public final SharedSQLiteStatement __preparedStmtOfRemoveOldestThan;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBabyMoment;

  public BabyMomentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBabyMoment = new EntityInsertionAdapter<BabyMoment>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an insert that collides on a unique constraint or key overwrite
        // the stored row instead of failing.
        return "INSERT OR REPLACE INTO `BabyMoment` (`camera_product_no`,`start_time_sec`,`end_time_sec`,`type`,`is_member_moment`,`image_url`,`source`,`video_url`,`local_video_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyMoment value) {
        // Each nullable string column binds SQL NULL when the getter returns null; positions 4, 6,
        // 7, 8 and 9 repeat this pattern.
        if (value.getCameraProductNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCameraProductNo());
        }
        stmt.bindLong(2, value.getStartTimeSec());
        stmt.bindLong(3, value.getEndTimeSec());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        final int _tmp = value.isMemberMoment() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSource());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoUrl());
        }
        if (value.getLocalVideoUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalVideoUri());
        }
      }
    };
    this.__preparedStmtOfUpdateVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only video_url changes; local_video_uri and the key columns keep their values.
        final String _query = "UPDATE BabyMoment SET video_url =? WHERE camera_product_no = ? AND start_time_sec = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalVideoUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BabyMoment SET local_video_uri =? WHERE camera_product_no = ? AND start_time_sec = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForCamera = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive and a row must lie wholly inside the window: with 100 and 200,
        // a moment from 150 to 180 is deleted, while 150 to 250 and 90 to 120 are kept.
        final String _query = "DELETE FROM BabyMoment WHERE camera_product_no = ? AND start_time_sec >= ? AND end_time_sec <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForCamera = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyMoment WHERE camera_product_no = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyMoment";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOldestThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than and across every camera: with 1000, a moment starting at 999 is
        // removed and one starting at 1000 stays.
        final String _query = "DELETE FROM BabyMoment WHERE start_time_sec < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyMoment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Type is part of the match, so two moments of one camera at the same start time but
        // different types are deleted separately.
        final String _query = "DELETE FROM BabyMoment WHERE camera_product_no =? AND start_time_sec = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<BabyMoment> babyMoments) {
    // fromCallable defers the work until subscription; an exception thrown inside reaches the
    // subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction wraps the whole list, so if any insert throws before
        // setTransactionSuccessful, endTransaction rolls back every moment in it; an empty list
        // commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBabyMoment.insert(babyMoments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateVideo(final String cameraProductNo, final long startTimeSec,
      final String videoUrl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared compiled statement is handed out here and given back by release in the
        // finally block, after endTransaction, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideo.acquire();
        int _argIndex = 1;
        // Bind order follows the placeholders: the new video_url first, then the camera number and
        // start time of the row to change.
        if (videoUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoUrl);
        }
        _argIndex = 2;
        // A null camera number binds NULL, and since NULL = NULL is not true in SQL, the update
        // then matches no rows.
        if (cameraProductNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cameraProductNo);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startTimeSec);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so updating a moment that does not exist
          // completes normally with no change.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateVideo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalVideoUri(final String cameraProductNo, final long startTimeSec,
      final String localVideoUri) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same flow as updateVideo but writes local_video_uri, so the remote and local video
        // values of one moment are set independently.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalVideoUri.acquire();
        int _argIndex = 1;
        if (localVideoUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localVideoUri);
        }
        _argIndex = 2;
        if (cameraProductNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cameraProductNo);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startTimeSec);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalVideoUri.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteForCamera(final String cameraProductNo, final long startTimestampSec,
      final long endTimestampSec) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForCamera.acquire();
        // Placeholders are bound as camera number, window start, window end, matching the three
        // conditions of the delete.
        int _argIndex = 1;
        if (cameraProductNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cameraProductNo);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startTimestampSec);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endTimestampSec);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteForCamera.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllForCamera(final String cameraProductNo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes every moment of one camera regardless of time or type.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForCamera.acquire();
        int _argIndex = 1;
        if (cameraProductNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cameraProductNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllForCamera.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing to bind; every row is deleted for all cameras.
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
  public Completable removeOldestThan(final long requestedRemoval) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldestThan.acquire();
        int _argIndex = 1;
        // The single placeholder is the cutoff second; rows of all cameras are compared against
        // it.
        _stmt.bindLong(_argIndex, requestedRemoval);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveOldestThan.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteBabyMoment(final String cameraProductNo, final long startTimeSec,
      final String type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All three values must match exactly; a null type binds NULL and so matches no rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyMoment.acquire();
        int _argIndex = 1;
        if (cameraProductNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cameraProductNo);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startTimeSec);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBabyMoment.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<BabyMoment>> getBabyMoments(final String cameraProductNo) {
    // The argument is bound now, at call time, so the camera number is fixed for the returned
    // Single.
    final String _sql = "SELECT * FROM BabyMoment WHERE camera_product_no = ?";
    // The count 1 sizes the pooled query's binding slots to the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cameraProductNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cameraProductNo);
    }
    // createSingle runs the callable on each subscription, so resubscribing rereads the table.
    return RxRoom.createSingle(new Callable<List<BabyMoment>>() {
      @Override
      public List<BabyMoment> call() throws Exception {
        // The cursor is read outside any transaction and closed in finally even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfCameraProductNo = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_product_no");
          final int _cursorIndexOfStartTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_sec");
          final int _cursorIndexOfEndTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_sec");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMemberMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_member_moment");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfLocalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "local_video_uri");
          // Sized from the row count; no matching rows gives an empty list rather than an error.
          final List<BabyMoment> _result = new ArrayList<BabyMoment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BabyMoment _item;
            final String _tmpCameraProductNo;
            _tmpCameraProductNo = _cursor.getString(_cursorIndexOfCameraProductNo);
            final long _tmpStartTimeSec;
            _tmpStartTimeSec = _cursor.getLong(_cursorIndexOfStartTimeSec);
            final long _tmpEndTimeSec;
            _tmpEndTimeSec = _cursor.getLong(_cursorIndexOfEndTimeSec);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final boolean _tmpIsMemberMoment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMemberMoment);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the insertion
            // adapter.
            _tmpIsMemberMoment = _tmp != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpLocalVideoUri;
            _tmpLocalVideoUri = _cursor.getString(_cursorIndexOfLocalVideoUri);
            _item = new BabyMoment(_tmpCameraProductNo,_tmpStartTimeSec,_tmpEndTimeSec,_tmpType,_tmpIsMemberMoment,_tmpImageUrl,_tmpSource,_tmpVideoUrl,_tmpLocalVideoUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected,
      // because every subscription reruns it and it cannot be released after one run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<BabyMoment>> getBabyMomentsFlowable(final String cameraProductNo,
      final long startTimeStampSec) {
    // Inclusive lower bound and no upper bound: with 500, moments starting at 500 or later are
    // emitted and one starting at 499 is not.
    final String _sql = "SELECT * FROM BabyMoment WHERE camera_product_no = ? AND start_time_sec >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cameraProductNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cameraProductNo);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeStampSec);
    // Watching the BabyMoment table makes the Flowable rerun the query and emit a fresh full list
    // after each change to that table, including those made by the write methods above.
    return RxRoom.createFlowable(__db, false, new String[]{"BabyMoment"}, new Callable<List<BabyMoment>>() {
      @Override
      public List<BabyMoment> call() throws Exception {
        // Row mapping matches getBabyMoments; a column added to the entity must be added to both
        // readers and to the insertion adapter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCameraProductNo = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_product_no");
          final int _cursorIndexOfStartTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_sec");
          final int _cursorIndexOfEndTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_sec");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMemberMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_member_moment");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfLocalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "local_video_uri");
          final List<BabyMoment> _result = new ArrayList<BabyMoment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BabyMoment _item;
            final String _tmpCameraProductNo;
            _tmpCameraProductNo = _cursor.getString(_cursorIndexOfCameraProductNo);
            final long _tmpStartTimeSec;
            _tmpStartTimeSec = _cursor.getLong(_cursorIndexOfStartTimeSec);
            final long _tmpEndTimeSec;
            _tmpEndTimeSec = _cursor.getLong(_cursorIndexOfEndTimeSec);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final boolean _tmpIsMemberMoment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMemberMoment);
            _tmpIsMemberMoment = _tmp != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpLocalVideoUri;
            _tmpLocalVideoUri = _cursor.getString(_cursorIndexOfLocalVideoUri);
            _item = new BabyMoment(_tmpCameraProductNo,_tmpStartTimeSec,_tmpEndTimeSec,_tmpType,_tmpIsMemberMoment,_tmpImageUrl,_tmpSource,_tmpVideoUrl,_tmpLocalVideoUri);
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
}

/*
 * Defines and maintains the app's local SQLite database through Room: it creates eight tables,
 * checks that an existing file still matches the expected schema, and hands out one DAO object per
 * data area. When a connection is first opened, Room's RoomOpenHelper calls the delegate built in
 * createOpenHelper. That delegate creates tables on a fresh file, drops them on a destructive
 * migration, and on every open turns foreign keys on and starts the invalidation tracker. The
 * tracker watches the same eight tables that clearAllTables empties. Each DAO getter builds its
 * object lazily, at most once, and passes this database into it.
 */
package com.dratano.babymonitor.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dratano.babymonitor.local.dao.ApuDao;
import com.dratano.babymonitor.local.dao.ApuDao_Impl;
import com.dratano.babymonitor.local.dao.BabyMomentDao;
import com.dratano.babymonitor.local.dao.BabyMomentDao_Impl;
import com.dratano.babymonitor.local.dao.CameraDao;
import com.dratano.babymonitor.local.dao.CameraDao_Impl;
import com.dratano.babymonitor.local.dao.CustomerSupportInfoDao;
import com.dratano.babymonitor.local.dao.CustomerSupportInfoDao_Impl;
import com.dratano.babymonitor.local.dao.LogDao;
import com.dratano.babymonitor.local.dao.LogDao_Impl;
import com.dratano.babymonitor.local.dao.MemberDao;
import com.dratano.babymonitor.local.dao.MemberDao_Impl;
import com.dratano.babymonitor.local.dao.TokenDao;
import com.dratano.babymonitor.local.dao.TokenDao_Impl;
import com.dratano.babymonitor.local.dao.UserDao;
import com.dratano.babymonitor.local.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class whose DAO fields are filled lazily by the getters below. Each field
 * stays null until its getter is first called.
 */
public final class DorelDataBase_Impl extends DorelDataBase {
  /**
   * Marked volatile so that a thread reading a non-null value outside the lock in a getter sees a
   * fully built DAO. The same reasoning applies to the seven DAO fields that follow.
   */
  public volatile UserDao _userDao;

  public volatile TokenDao _tokenDao;

  public volatile CameraDao _cameraDao;

  public volatile ApuDao _apuDao;

  public volatile LogDao _logDao;

  public volatile CustomerSupportInfoDao _customerSupportInfoDao;

  public volatile MemberDao _memberDao;

  public volatile BabyMomentDao _babyMomentDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's argument 5 is the schema version. The two strings passed after the delegate
    // are identity hashes that RoomOpenHelper checks against the hash stored in the file before it
    // trusts the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // OAuth keeps one row per serverId. Every column is NOT NULL, so a token row must have all
        // six values set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OAuth` (`serverId` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `scope` TEXT NOT NULL, `token_type` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`serverId`))");
        // In User, only the four consent/marketing flags and full_name may be null. Every other
        // column, including the boolean-like INTEGER flags, must hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `is_marketing_allowed` INTEGER, `is_marketing_can_be_shown` INTEGER, `cydenia_user_id` TEXT NOT NULL, `device_token_id` TEXT NOT NULL, `email` TEXT NOT NULL, `chang_PWD` INTEGER NOT NULL, `cydenia_password` TEXT NOT NULL, `DJG_user_id` TEXT NOT NULL, `events_delete_time` INTEGER NOT NULL, `DJG_role_code` TEXT NOT NULL, `is_terms_of_use_consented` INTEGER, `is_privacy_policy_consented` INTEGER, `is_email_verified` INTEGER NOT NULL, `full_name` TEXT, PRIMARY KEY(`id`))");
        // Camera is keyed by product_serial_no. Apu rows reference this key, so deleting a camera
        // row also removes its Apu rows, provided foreign keys are enabled as in onOpen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Camera` (`product_serial_no` TEXT NOT NULL, `status` TEXT NOT NULL, `send_notification` INTEGER NOT NULL, `access_provided_by` TEXT NOT NULL, `access_since` INTEGER NOT NULL, `camera_auth_key` TEXT NOT NULL, `display_image` TEXT NOT NULL, `display_name` TEXT NOT NULL, `product_firmware_version` TEXT NOT NULL, `wifi_name` TEXT NOT NULL, `djguser_id` TEXT NOT NULL, `active` INTEGER NOT NULL, `cydenia_user_id` TEXT NOT NULL, `product_code` TEXT NOT NULL, `product_user_id` TEXT NOT NULL, `cydenia_password` TEXT NOT NULL, `djg_role_code` TEXT NOT NULL, `paired_product_id` TEXT NOT NULL, `cydenia_info` TEXT NOT NULL, `user_settings` TEXT NOT NULL, `tek_camera_info` TEXT NOT NULL, `tek_token` TEXT NOT NULL, `tek_token_expires_at` INTEGER NOT NULL, `is_current_user_owner` INTEGER NOT NULL, PRIMARY KEY(`product_serial_no`))");
        // Each Apu row must point at an existing Camera through parent_serial_no. ON DELETE
        // CASCADE removes the Apu rows when their camera row is deleted. NO ACTION on update
        // leaves them untouched when the camera key changes, and the foreign-key check then
        // rejects the change while dependents still exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Apu` (`product_serial_no` TEXT NOT NULL, `djguser_id` TEXT NOT NULL, `product_code` TEXT NOT NULL, `parent_serial_no` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `paired_product_id` TEXT NOT NULL, `tek_token` TEXT NOT NULL, `user_settings` TEXT NOT NULL, `active` INTEGER NOT NULL, `battery_level` TEXT NOT NULL, `online_status` TEXT NOT NULL, PRIMARY KEY(`product_serial_no`), FOREIGN KEY(`parent_serial_no`) REFERENCES `Camera`(`product_serial_no`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted. Callers therefore insert a log row without choosing an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `log` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerSupportInfo` (`id` INTEGER NOT NULL, `faq_link` TEXT NOT NULL, `troubleshoot_link` TEXT NOT NULL, `message_phone_number` TEXT NOT NULL, `call_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (email, product_serial_no) lets the same email appear once per product
        // serial. For example, the same member on two cameras yields two rows, while a second row
        // with the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Members` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `status` TEXT NOT NULL, `email` TEXT NOT NULL, `created_by` TEXT NOT NULL, `product_serial_id` TEXT NOT NULL, `product_serial_no` TEXT NOT NULL, `role` TEXT NOT NULL, PRIMARY KEY(`email`, `product_serial_no`))");
        // A moment is unique by camera, start second and source. Two entries at the same start
        // second are allowed only if their source differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BabyMoment` (`camera_product_no` TEXT NOT NULL, `start_time_sec` INTEGER NOT NULL, `end_time_sec` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_member_moment` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `source` TEXT NOT NULL, `video_url` TEXT NOT NULL, `local_video_uri` TEXT NOT NULL, PRIMARY KEY(`camera_product_no`, `start_time_sec`, `source`))");
        // room_master_table stores the schema identity hash at fixed id 42. INSERT OR REPLACE
        // overwrites any earlier hash, so the file records the schema it was created with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6f7246e52f087cf16727d5b0a46905c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table without migrating its data. Room reaches this path only on a
        // destructive migration, and createAllTables then rebuilds the schema empty.
        db.execSQL("DROP TABLE IF EXISTS `OAuth`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Camera`");
        db.execSQL("DROP TABLE IF EXISTS `Apu`");
        db.execSQL("DROP TABLE IF EXISTS `Log`");
        db.execSQL("DROP TABLE IF EXISTS `CustomerSupportInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Members`");
        db.execSQL("DROP TABLE IF EXISTS `BabyMoment`");
        // Registered callbacks are told of the destructive migration only after all eight tables
        // are gone, so they observe an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables. This is the hook where
        // registered callbacks can seed data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, because the tracker and later
        // queries go through this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        // User callbacks run last, so they see foreign keys already enabled and the invalidation
        // tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Called by RoomOpenHelper before any migration step. It removes the library's FTS sync
        // triggers so that migrations do not trip over them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table check follows the same pattern: build the expected TableInfo from the entity
        // definition, read the actual one from the file, and compare the two. The first mismatch
        // returns a failed result naming the entity with both descriptions, and the remaining
        // tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsOAuth = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column arguments are name, SQL type, not-null, primary-key position and
        // default value. Position 1 means the first key column, and 0 means the column is not part
        // of the key.
        _columnsOAuth.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuth.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuth.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuth.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuth.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuth.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOAuth = new TableInfo("OAuth", _columnsOAuth, _foreignKeysOAuth, _indicesOAuth);
        final TableInfo _existingOAuth = TableInfo.read(db, "OAuth");
        if (!_infoOAuth.equals(_existingOAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "OAuth(com.dratano.babymonitor.local.model.TableEntity.OAuth).\n"
                  + " Expected:\n" + _infoOAuth + "\n"
                  + " Found:\n" + _existingOAuth);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag must match the nullable column in createAllTables. If either
        // side changes alone, validation fails and Room refuses to open the file.
        _columnsUser.put("is_marketing_allowed", new TableInfo.Column("is_marketing_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_marketing_can_be_shown", new TableInfo.Column("is_marketing_can_be_shown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cydenia_user_id", new TableInfo.Column("cydenia_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_token_id", new TableInfo.Column("device_token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("chang_PWD", new TableInfo.Column("chang_PWD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cydenia_password", new TableInfo.Column("cydenia_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DJG_user_id", new TableInfo.Column("DJG_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("events_delete_time", new TableInfo.Column("events_delete_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DJG_role_code", new TableInfo.Column("DJG_role_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_terms_of_use_consented", new TableInfo.Column("is_terms_of_use_consented", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_privacy_policy_consented", new TableInfo.Column("is_privacy_policy_consented", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_email_verified", new TableInfo.Column("is_email_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.dratano.babymonitor.local.model.TableEntity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCamera = new HashMap<String, TableInfo.Column>(24);
        _columnsCamera.put("product_serial_no", new TableInfo.Column("product_serial_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("send_notification", new TableInfo.Column("send_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("access_provided_by", new TableInfo.Column("access_provided_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("access_since", new TableInfo.Column("access_since", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("camera_auth_key", new TableInfo.Column("camera_auth_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("display_image", new TableInfo.Column("display_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("product_firmware_version", new TableInfo.Column("product_firmware_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("djguser_id", new TableInfo.Column("djguser_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("cydenia_user_id", new TableInfo.Column("cydenia_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("product_user_id", new TableInfo.Column("product_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("cydenia_password", new TableInfo.Column("cydenia_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("djg_role_code", new TableInfo.Column("djg_role_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("paired_product_id", new TableInfo.Column("paired_product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("cydenia_info", new TableInfo.Column("cydenia_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("user_settings", new TableInfo.Column("user_settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("tek_camera_info", new TableInfo.Column("tek_camera_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("tek_token", new TableInfo.Column("tek_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("tek_token_expires_at", new TableInfo.Column("tek_token_expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("is_current_user_owner", new TableInfo.Column("is_current_user_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamera = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamera = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamera = new TableInfo("Camera", _columnsCamera, _foreignKeysCamera, _indicesCamera);
        final TableInfo _existingCamera = TableInfo.read(db, "Camera");
        if (!_infoCamera.equals(_existingCamera)) {
          return new RoomOpenHelper.ValidationResult(false, "Camera(com.dratano.babymonitor.local.model.TableEntity.Camera).\n"
                  + " Expected:\n" + _infoCamera + "\n"
                  + " Found:\n" + _existingCamera);
        }
        final HashMap<String, TableInfo.Column> _columnsApu = new HashMap<String, TableInfo.Column>(11);
        _columnsApu.put("product_serial_no", new TableInfo.Column("product_serial_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("djguser_id", new TableInfo.Column("djguser_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("parent_serial_no", new TableInfo.Column("parent_serial_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("paired_product_id", new TableInfo.Column("paired_product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("tek_token", new TableInfo.Column("tek_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("user_settings", new TableInfo.Column("user_settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("battery_level", new TableInfo.Column("battery_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApu.put("online_status", new TableInfo.Column("online_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApu = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. These must mirror the FOREIGN KEY clause of the Apu
        // CREATE statement exactly, or validation fails.
        _foreignKeysApu.add(new TableInfo.ForeignKey("Camera", "CASCADE", "NO ACTION", Arrays.asList("parent_serial_no"), Arrays.asList("product_serial_no")));
        final HashSet<TableInfo.Index> _indicesApu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApu = new TableInfo("Apu", _columnsApu, _foreignKeysApu, _indicesApu);
        final TableInfo _existingApu = TableInfo.read(db, "Apu");
        if (!_infoApu.equals(_existingApu)) {
          return new RoomOpenHelper.ValidationResult(false, "Apu(com.dratano.babymonitor.local.model.TableEntity.Apu).\n"
                  + " Expected:\n" + _infoApu + "\n"
                  + " Found:\n" + _existingApu);
        }
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(2);
        // id is position 1 of the key. Validation does not compare AUTOINCREMENT, only type,
        // nullability and key position.
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("Log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(db, "Log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "Log(com.dratano.babymonitor.local.model.TableEntity.Log).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerSupportInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomerSupportInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportInfo.put("faq_link", new TableInfo.Column("faq_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportInfo.put("troubleshoot_link", new TableInfo.Column("troubleshoot_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportInfo.put("message_phone_number", new TableInfo.Column("message_phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSupportInfo.put("call_phone_number", new TableInfo.Column("call_phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerSupportInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerSupportInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerSupportInfo = new TableInfo("CustomerSupportInfo", _columnsCustomerSupportInfo, _foreignKeysCustomerSupportInfo, _indicesCustomerSupportInfo);
        final TableInfo _existingCustomerSupportInfo = TableInfo.read(db, "CustomerSupportInfo");
        if (!_infoCustomerSupportInfo.equals(_existingCustomerSupportInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerSupportInfo(com.dratano.babymonitor.local.model.TableEntity.CustomerSupportInfo).\n"
                  + " Expected:\n" + _infoCustomerSupportInfo + "\n"
                  + " Found:\n" + _existingCustomerSupportInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(9);
        _columnsMembers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Members key positions follow the PRIMARY KEY clause order: email is 1 and
        // product_serial_no is 2. Swapping either number would make validation fail even though
        // the columns exist.
        _columnsMembers.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("product_serial_id", new TableInfo.Column("product_serial_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("product_serial_no", new TableInfo.Column("product_serial_no", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembers = new TableInfo("Members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        final TableInfo _existingMembers = TableInfo.read(db, "Members");
        if (!_infoMembers.equals(_existingMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "Members(com.dratano.babymonitor.local.model.TableEntity.Members).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        final HashMap<String, TableInfo.Column> _columnsBabyMoment = new HashMap<String, TableInfo.Column>(9);
        // Positions 1, 2 and 3 on camera_product_no, start_time_sec and source reproduce the order
        // PRIMARY KEY(camera_product_no, start_time_sec, source).
        _columnsBabyMoment.put("camera_product_no", new TableInfo.Column("camera_product_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("start_time_sec", new TableInfo.Column("start_time_sec", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("end_time_sec", new TableInfo.Column("end_time_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("is_member_moment", new TableInfo.Column("is_member_moment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("source", new TableInfo.Column("source", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBabyMoment.put("local_video_uri", new TableInfo.Column("local_video_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyMoment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBabyMoment = new TableInfo("BabyMoment", _columnsBabyMoment, _foreignKeysBabyMoment, _indicesBabyMoment);
        final TableInfo _existingBabyMoment = TableInfo.read(db, "BabyMoment");
        if (!_infoBabyMoment.equals(_existingBabyMoment)) {
          return new RoomOpenHelper.ValidationResult(false, "BabyMoment(com.dratano.babymonitor.local.model.TableEntity.BabyMoment).\n"
                  + " Expected:\n" + _infoBabyMoment + "\n"
                  + " Found:\n" + _existingBabyMoment);
        }
        // Reached only when all eight tables matched. A true result lets RoomOpenHelper go on to
        // open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6f7246e52f087cf16727d5b0a46905c", "b315b4ad1ed8f6294eab7ecdcb15ef6c");
    // The SQLite helper is built with the configured file name and the RoomOpenHelper callback, so
    // all create, upgrade, open and validate events route through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration decides the concrete SQLite implementation. This
    // method only passes the configuration to it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is mapped to a shadow table and no view is mapped to its base
    // tables. The tracker therefore observes just the eight named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified when any of these tables changes. A table added to the schema must
    // also be listed here, or queries on it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OAuth","User","Camera","Apu","Log","CustomerSupportInfo","Members","BabyMoment");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM that
    // follow can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Fixed to true, so the deletes rely on deferred foreign-key checking inside the transaction.
    // The branches that switch foreign keys fully off and back on are skipped.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With defer_foreign_keys, constraint checks wait until commit. This means Camera can be
        // emptied before Apu without an intermediate violation, since both tables are empty by the
        // time the transaction commits.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // All eight deletes share one transaction, so either every table ends up empty or, if a
      // statement throws, none of the deletes are committed.
      _db.execSQL("DELETE FROM `OAuth`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Camera`");
      _db.execSQL("DELETE FROM `Apu`");
      _db.execSQL("DELETE FROM `Log`");
      _db.execSQL("DELETE FROM `CustomerSupportInfo`");
      _db.execSQL("DELETE FROM `Members`");
      _db.execSQL("DELETE FROM `BabyMoment`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a DELETE throws. It
      // commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves logged changes back into the main database file. The returned
      // cursor is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped clearAllTables in an outer
      // transaction, compaction is skipped and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Uses double-checked locking. The fast path returns the cached DAO without locking. Otherwise
    // the null check is repeated under the database lock, so two threads racing on first use
    // create only one UserDao_Impl. Every later call returns that same instance, and the other
    // seven getters follow the same pattern.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public TokenDao getTokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public CameraDao getCameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDao_Impl(this);
        }
        return _cameraDao;
      }
    }
  }

  @Override
  public ApuDao getApuDao() {
    if (_apuDao != null) {
      return _apuDao;
    } else {
      synchronized(this) {
        if(_apuDao == null) {
          _apuDao = new ApuDao_Impl(this);
        }
        return _apuDao;
      }
    }
  }

  @Override
  public LogDao getLogDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          // The lock is this database object, so first-time creation of any DAO is serialised with
          // the other getters. Later calls skip the lock entirely.
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public CustomerSupportInfoDao getCustomerSupportInfoDao() {
    if (_customerSupportInfoDao != null) {
      return _customerSupportInfoDao;
    } else {
      synchronized(this) {
        if(_customerSupportInfoDao == null) {
          _customerSupportInfoDao = new CustomerSupportInfoDao_Impl(this);
        }
        return _customerSupportInfoDao;
      }
    }
  }

  @Override
  public MemberDao getMemberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public BabyMomentDao getBabyMomentDao() {
    if (_babyMomentDao != null) {
      return _babyMomentDao;
    } else {
      synchronized(this) {
        if(_babyMomentDao == null) {
          // Like every DAO here, BabyMomentDao_Impl receives this database, so its queries share
          // the same open helper and invalidation tracker.
          _babyMomentDao = new BabyMomentDao_Impl(this);
        }
        return _babyMomentDao;
      }
    }
  }
}

package com.dratano.babymonitor.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratano.babymonitor.local.model.TableEntity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import com.dratano.babymonitor.StartTest;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens DorelDataBase as the program builds it and checks that the hand-written TokenDao, LogDao
 * and MemberDao implementations answer what was inserted. Room refuses the main thread, so the
 * work runs on another one.
 */
@RunWith(StartTest.Host.class)
public class RoomDaoTest {

  /** The application starts Koin, which outlives it: each test stops it. */
  @After
  public void stopKoin() {
    GlobalContext.stop();
  }

  @Test
  public void handWrittenDaosAnswerWhatWasInserted() throws Exception {
    Executors.newSingleThreadExecutor().submit(() -> { check(); return null; }).get();
  }

  private void check() {
    DorelDataBase db = DorelDataBase.getInstance(RuntimeEnvironment.getApplication(), alias -> "test-key");

    db.getTokenDao().insert(new TableEntity.OAuth(0, "access", "refresh", "scope", "bearer", 42L)).blockingAwait();
    TableEntity.OAuth token = db.getTokenDao().getByServerId(0).blockingGet();
    assertEquals("access", token.getAccessToken());
    assertEquals(42L, token.getExpiresAt());

    // The application's own logger writes to the same table: count from what is there.
    int before = db.getLogDao().getCount().blockingGet();
    long first = db.getLogDao().insert(new TableEntity.Log(0, "one")).blockingGet();
    long second = db.getLogDao().insert(new TableEntity.Log(0, "two")).blockingGet();
    assertTrue(second > first);
    assertEquals(before + 2, (int) db.getLogDao().getCount().blockingGet());
    db.getLogDao().removeOldest(before + 1).blockingAwait();
    List<TableEntity.Log> logs = db.getLogDao().getAll().blockingGet();
    assertEquals("two", logs.get(0).getLog());
    assertEquals(1, logs.stream().filter(log -> log.getLog().equals("one") || log.getLog().equals("two")).count());

    TableEntity.Members admin = new TableEntity.Members("u1", "Ann", "B", "active", "ann@example.com", "u1", "p1", "S1", "admin");
    TableEntity.Members viewer = new TableEntity.Members("u2", "Bob", "C", "active", "bob@example.com", "u1", "p2", "S2", "viewer");
    db.getMemberDao().insert(Arrays.asList(admin, viewer)).blockingAwait();
    assertEquals(2, db.getMemberDao().getMembers().blockingGet().size());
    assertEquals(admin, db.getMemberDao().getMembersBySerialNo("S1").blockingGet().get(0));
    assertEquals(viewer, db.getMemberDao().getMemberAccessByEmail("bob@example.com").blockingFirst().get(0));
    db.getMemberDao().removeMembersOfCamera("S1").blockingAwait();
    assertEquals(1, db.getMemberDao().getMembersFlowable().blockingFirst().size());
  }
}

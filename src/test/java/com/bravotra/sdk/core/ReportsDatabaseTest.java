package com.bravotra.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportsDatabaseTest {

    private ReportsDatabase db;

    @Before
    public void open() {
        // A fresh connection per test, closed after it.
        db = new ReportsDatabase(RuntimeEnvironment.getApplication()).open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void sessionWithMissingFieldsIsStoredWithEmptyListsAndCollectsLogsAndCrashes() throws Exception {
        SessionRecord session = new SessionRecord();
        session.guid = "g1";
        // Fields left unset are stored as empty strings, e.g. KEY_SAN.
        long id = db.insertReport(session);
        assertTrue(id > 0);

        assertTrue(db.addLog(id, new JSONObject().put("Event", "first")));
        assertTrue(db.addLog(id, new JSONObject().put("Event", "second")));
        assertTrue(db.addCrash(id, new JSONObject().put("Reason", "boom")));
        // Adding to an id with no row returns false.
        assertFalse(db.addLog(id + 1, new JSONObject()));

        Cursor c = db.getReports();
        assertTrue(c.moveToFirst());
        assertEquals("g1", c.getString(c.getColumnIndex(ReportsDatabase.KEY_SG)));
        assertEquals("", c.getString(c.getColumnIndex(ReportsDatabase.KEY_SAN)));
        // Logs are kept as a JSON array in one column, in insertion order.
        JSONArray logs = new JSONArray(c.getString(c.getColumnIndex(ReportsDatabase.KEY_LOGS_ARR)));
        assertEquals(2, logs.length());
        assertEquals("second", logs.getJSONObject(1).getString("Event"));
        assertEquals(1, new JSONArray(c.getString(c.getColumnIndex(ReportsDatabase.KEY_CRASHES_ARR))).length());
        c.close();
    }

    @Test
    public void deletedSessionIsGoneAndItsIdIsNotReused() {
        long first = db.insertReport(new SessionRecord());
        assertTrue(db.deleteReport(first));
        // Deleting twice returns false the second time.
        assertFalse(db.deleteReport(first));

        long second = db.insertReport(new SessionRecord());
        // Ids keep growing after a delete, so an old id never names a new session.
        assertTrue(second > first);
        Cursor c = db.getReports();
        assertEquals(1, c.getCount());
        c.close();
    }
}

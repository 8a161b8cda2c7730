package com.bravotra.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsLoggerReportTest {

    private AdServer server;

    @Before
    public void startServer() throws Exception {
        server = AdServer.start(0);
        System.setProperty(SdkInitializer.SERVER_PROPERTY, server.baseUrl());
        // a new process: the logger singleton starts afresh
        Field instance = AnalyticsLogger.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SdkInitializer.SERVER_PROPERTY);
    }

    private static int storedSessions(Context context) {
        ReportsDatabase db = new ReportsDatabase(context).open();
        Cursor c = db.getReports();
        int count = c.getCount();
        c.close();
        db.close();
        return count;
    }

    @Test
    public void earlierSessionIsPostedToTheLogServerAndThenDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReportsDatabase db = new ReportsDatabase(context).open();
        SessionRecord earlier = new SessionRecord();
        earlier.guid = "earlier-session";
        long id = db.insertReport(earlier);
        db.addLog(id, new JSONObject().put("Event", "show"));
        db.close();

        AnalyticsLogger.getInstance().startSession(context, "hash", "interstitial");
        assertEquals(2, storedSessions(context));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 100 && (server.reports().isEmpty() || storedSessions(context) > 1); i++) {
            Thread.sleep(50);
        }

        assertEquals(1, server.reports().size());
        JSONObject report = new JSONObject(server.reports().get(0));
        assertEquals("earlier-session", report.getString("GUID"));
        assertTrue(report.getString("Log").contains("show"));
        assertEquals(1, storedSessions(context));
    }
}

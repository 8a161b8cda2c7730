package eu.ralravik.RalraVik_cz.push;

import android.arch.b.b.d_2;
import android.arch.b.b.e_2;
import android.content.Context;

import c.f.b.g;
import c.f.b.i;

import eu.ralravik.RalraVik_cz.push.db.NotificationsDatabase;

/**
 * Each call builds a new database handle on "notifications.db", using the application context so
 * that no Activity is retained.
 */
public final class NotificationIdProviderFactory {
    public static final Companion Companion = new Companion((g)null);

    public static final class Companion {
        public final NotificationIdProvider getNotificationIdProvider(Context context) {
            i.b(context, "context");
            e_2 database = d_2.a(context.getApplicationContext(), NotificationsDatabase.class, "notifications.db").a();
            i.a(database, "Room.databaseBuilder(con\u2026                 .build()");
            // Passes null and 2 through to the provider's constructor unchanged.
            return new NotificationIdProvider((NotificationsDatabase)database, null, 2, null);
        }

        private Companion() {
        }

        public Companion(g marker) {
            this();
        }

    }
}

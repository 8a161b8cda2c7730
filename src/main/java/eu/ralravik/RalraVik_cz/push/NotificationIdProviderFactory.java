/*
 * Creates a NotificationIdProvider backed by the Room database "notifications.db" and a new
 * java.util.Random. The builder is given the application context, so the database does not hold
 * the caller's component. Every call builds a new database instance and provider, so callers that
 * need one shared instance must keep the result.
 */
package eu.ralravik.RalraVik_cz.push;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.push.db.NotificationsDatabase;

public final class NotificationIdProviderFactory {
    public static final Companion Companion = new Companion((Object)null);

    public static final class Companion {
        public final NotificationIdProvider getNotificationIdProvider(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), NotificationsDatabase.class, "notifications.db").build();
            // Throws if build() returned null; the string is only the label used in that error.
            Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(con\u2026                 .build()");
            // The provider gets a new random id generator, its default.
            return new NotificationIdProvider((NotificationsDatabase)database, new java.util.Random());
        }

        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }

    }
}

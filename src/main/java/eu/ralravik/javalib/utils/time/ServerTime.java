/*
 * Keeps one shared clock that adds a server-supplied offset to the system clock. Listeners
 * registered before the first sync are told when it happens, and again on every later sync.
 */
package eu.ralravik.javalib.utils.time;

import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerTime implements CurrentTime {

    private static final ServerTime instance = new ServerTime();
    private volatile boolean initialized = false;
    private final CopyOnWriteArrayList<Callbacks> callbacks = new CopyOnWriteArrayList<Callbacks>();

    public static ServerTime getInstance() {
        return instance;
    }

    private long diffToSystemTime = 0;

    /**
     * Set data from server
     *
     * @param timeMillis - utc time in milliseconds
     */
    public void setTimeInMillis(long timeMillis) {
        // Only the offset is stored, so time keeps advancing: server 1000500 at system 1000000
        // gives 500, and a later system 2000000 reads as 2000500.
        diffToSystemTime = timeMillis - System.currentTimeMillis();
        initialized = true;
        onSynchronizedWithServer();
    }

    private void onSynchronizedWithServer() {
        synchronized (ServerTime.class) {
            for (Callbacks callback : callbacks) {
                if (callback != null) {
                    callback.onSynchronized();
                }
            }
        }
    }

    public void addCallbacks(Callbacks callback) {
        // Once synchronized, the callback runs at once and is not stored, so it gets no later sync
        // notices.
        if (initialized) {
            callback.onSynchronized();
        } else {
            synchronized (ServerTime.class) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallbacks(Callbacks callback) {
        synchronized (ServerTime.class) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public long getCurrentTimeUTCMillis() {
        return System.currentTimeMillis() + diffToSystemTime;
    }

    @Override
    public TimeZoneProvider getCurrentTimeZoneProvider() {
        return TimeZoneProviderImpl.getInstance();
    }

    /**
     * The instant is server-adjusted, but the calendar keeps the default time zone of
     * Calendar.getInstance.
     */
    public Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentTimeUTCMillis());
        return calendar;
    }

    public interface Callbacks {
        /**
         * This Method is called when system time is synchronized with server.
         */
        void onSynchronized();
    }
}

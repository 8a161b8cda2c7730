package eu.ralravik.sharedlib.utils.time;

public interface TimeFactory {
    /**
     * The server's current time, in UTC.
     */
    Time currentTimeUTC();

    /**
     * The server's current time, in the device's time zone.
     */
    Time currentTimeLocal();

    Time timeUTC(long millisUTC);

    Time timeLocal(long millisUTC);

    /**
     * millisOffset is the zone offset, e.g. 7200000 for two hours ahead.
     */
    Time time(long millisUTC, long millisOffset);
}

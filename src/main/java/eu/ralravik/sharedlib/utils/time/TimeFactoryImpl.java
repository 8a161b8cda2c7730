/*
 * Singleton factory for Time values. currentTimeUTC and currentTimeLocal return shared objects
 * that read the server clock, and the settable local offset for local time, so each read gives a
 * fresh value. The other methods build fixed instants with a UTC, local or explicit offset.
 */
package eu.ralravik.sharedlib.utils.time;

public final class TimeFactoryImpl implements TimeFactory {

    private static Time SERVER_UTC = new TimeImpl(ServerTime.getInstance(), TimeZoneFactory.makeTimeZoneUTC());
    private static Time SERVER_LOCAL = new TimeImpl(ServerTime.getInstance(), TimeZoneFactory.makeTimeZoneLocal());

    private static final TimeFactoryImpl INSTANCE = new TimeFactoryImpl();

    public static TimeFactoryImpl getInstance() {
        return INSTANCE;
    }

    private TimeFactoryImpl() {
        // Private constructor to prevent instantiation
    }

    @Override
    public Time currentTimeUTC() {
        return SERVER_UTC;
    }

    @Override
    public Time currentTimeLocal() {
        return SERVER_LOCAL;
    }

    @Override
    public Time timeUTC(long millisUTC) {
        return new TimeImpl(new MillisProviderImpl(millisUTC), TimeZoneFactory.makeTimeZoneUTC());
    }

    @Override
    public Time timeLocal(long millisUTC) {
        // The instant is fixed, but its offset still follows later changes to the local offset.
        return new TimeImpl(new MillisProviderImpl(millisUTC), TimeZoneFactory.makeTimeZoneLocal());
    }

    @Override
    public Time time(long millisUTC, long millisOffset) {
        return new TimeImpl(new MillisProviderImpl(millisUTC), TimeZoneFactory.makeTimeZone(millisOffset));
    }
}

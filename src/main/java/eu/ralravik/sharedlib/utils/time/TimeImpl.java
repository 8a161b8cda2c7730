/*
 * Pairs a provider of UTC millis with a provider of a time-zone offset in millis and queries both
 * on every call, so it reflects any change in either provider.
 */
package eu.ralravik.sharedlib.utils.time;

class TimeImpl implements Time {

    private final MillisProvider millisUTCProvider;
    private final MillisProvider millisTimeZoneProvider;

    TimeImpl(MillisProvider millisUTCProvider, MillisProvider millisTimeZoneProvider) {
        this.millisUTCProvider = millisUTCProvider;
        this.millisTimeZoneProvider = millisTimeZoneProvider;
    }

    @Override
    public long getMillisUTC() {
        return millisUTCProvider.getMillis();
    }

    @Override
    public long getMillisTimeZone() {
        return millisTimeZoneProvider.getMillis();
    }
}

/*
 * Collects broadcast names into a single comma-separated string and decides whether restriction
 * info survives into the model. The parser calls the add and set methods in feed order, then
 * build.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

public final class TvBroadcastModelBuilder {

    private final StringBuilder channels;
    private String geoRestrictionsInfo;
    /**
     * Set only when a bookmaker is accepted; build keeps the restriction info only if this is
     * true.
     */
    private boolean hasBookmakers;
    private final boolean bookmakersAllowed;

    public TvBroadcastModelBuilder(boolean bookmakersAllowed) {
        this.channels = new StringBuilder();
        this.bookmakersAllowed = bookmakersAllowed;
    }


    /**
     * When bookmakers are not allowed, the name is dropped and hasBookmakers stays false.
     */
    void addBookmaker(String name) {
        if (bookmakersAllowed) {
            hasBookmakers = true;
            append(name);
        }
    }

    void addTvChannel(String name) {
        append(name);
    }

    void setGeoRestrictionsInfo(String geoRestrictionsInfo) {
        this.geoRestrictionsInfo = geoRestrictionsInfo;
    }

    private void append(String name) {
        // Empty names are skipped, and a separator goes only between names; adding "A", "" and "B"
        // gives "A, B".
        if (!"".equals(name)) {
            if (channels.length() != 0) {
                channels.append(", ");
            }
            channels.append(name);
        }
    }

    /**
     * Restriction info comes out as null unless at least one bookmaker was added.
     */
    TvBroadcastModel build() {
        return new TvBroadcastModelImpl(
                channels.toString(),
                hasBookmakers ? geoRestrictionsInfo : null
        );
    }
}

/*
 * Collects one wicket's fields through chained setters and hands them to the factory in build.
 * build can be called more than once and reads the current field values each time.
 */
package eu.ralravik.sharedlib.event.detail.fow;

public class WicketModelBuilder {
    private String ballsAndOvers;
    /**
     * Stays 0 when no country id key is seen.
     */
    private int batsmanCountryId;
    private String batsmanName;
    private String score;
    private String status;
    private final WicketModelFactory wicketModelFactory;

    public WicketModelBuilder(WicketModelFactory wicketModelFactory) {
        this.wicketModelFactory = wicketModelFactory;
    }

    public WicketModelBuilder setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
        return this;
    }

    public WicketModelBuilder setBatsmanCountryId(int batsmanCountryId) {
        this.batsmanCountryId = batsmanCountryId;
        return this;
    }

    public WicketModelBuilder setScore(String score) {
        this.score = score;
        return this;
    }

    public WicketModelBuilder setBallsAndOvers(String ballsAndOvers) {
        this.ballsAndOvers = ballsAndOvers;
        return this;
    }

    public WicketModelBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public WicketModel build() {
        // Passes the fields in the order the factory takes them, with status first and batsman
        // name last, not in setter order.
        return wicketModelFactory.make(status, ballsAndOvers, score, batsmanCountryId, batsmanName);
    }
}

/*
 * Immutable wicket entry in a fall-of-wickets list; each value is fixed in the constructor and
 * returned unchanged by its getter.
 */
package eu.ralravik.sharedlib.event.detail.fow;

public class WicketModelImpl implements WicketModel {

    private final String batsmanName;
    private final int batsmanCountryId;
    private final String score;
    private final String ballsAndOvers;
    private final String status;

    /**
     * Parameter order starts with batsman name and ends with status, which differs from the
     * argument order WicketModelBuilder gives the factory.
     */
    public WicketModelImpl(String batsmanName, int batsmanCountryId, String score, String ballsAndOvers, String status) {
        this.batsmanName = batsmanName;
        this.batsmanCountryId = batsmanCountryId;
        this.score = score;
        this.ballsAndOvers = ballsAndOvers;
        this.status = status;
    }

    @Override
    public String getBatsmanName() {
        return batsmanName;
    }

    @Override
    public int getBatsmanCountryId() {
        return batsmanCountryId;
    }

    @Override
    public String getScore() {
        return score;
    }

    @Override
    public String getBallsAndOvers() {
        return ballsAndOvers;
    }

    @Override
    public String getStatus() {
        return status;
    }
}

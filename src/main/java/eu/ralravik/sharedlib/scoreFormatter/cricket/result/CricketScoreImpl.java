package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

/**
 * Immutable holder; null parts are stored as given, unchecked.
 */
public final class CricketScoreImpl implements CricketScore {

    private final String firstPart;
    private final String secondPart;

    public CricketScoreImpl(String firstPart, String secondPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    @Override
    public String getFirstPart() {
        return firstPart;
    }

    @Override
    public String getSecondPart() {
        return secondPart;
    }
}

package eu.ralravik.sharedlib.event.detail.fow;

/**
 * One fall of wicket: the batsman out, how, and the score at that ball.
 */
public interface WicketModel {
    String getBatsmanName();

    /**
     * Id of the batsman's country, used for the flag.
     */
    int getBatsmanCountryId();

    String getScore();

    String getBallsAndOvers();

    String getStatus();
}

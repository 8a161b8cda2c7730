package eu.ralravik.sharedlib.event.detail.fow.view;

public interface WicketRowView {
    void fillOversAndBalls(String oversAndBalls);

    /**
     * countryId picks the flag; the filler passes the batsman's country id.
     */
    void fillFlag(int countryId);

    void fillBatsmanName(String name);

    void fillStatus(String status);

    void fillRunsAndWickets(String runsAndWickets);
}

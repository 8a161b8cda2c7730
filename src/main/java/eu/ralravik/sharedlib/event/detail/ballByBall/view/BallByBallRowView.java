package eu.ralravik.sharedlib.event.detail.ballByBall.view;

/**
 * The row of one over: texts, and a fixed number of ball slots.
 */
public interface BallByBallRowView {
    void fillOvers(String overs);

    void fillRuns(String runs);

    void fillScore(String score);

    void fillBowlerToBatsmanInfo(String info);

    /**
     * There is a fixed number of slots, getMaxBallsCount of them; unused ones are hidden by index.
     */
    void showBallView(int index, int color, String value, int textSize);

    void hideBallView(int index);

    int getBallTextSizeNormal();

    int getBallTextSizeSmall();

    int getMaxBallsCount();
}

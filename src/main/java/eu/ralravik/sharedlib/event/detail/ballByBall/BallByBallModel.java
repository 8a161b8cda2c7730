package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

/**
 * One over of the ball-by-ball tab.
 */
public interface BallByBallModel {
    String getOversText();

    String getRunsText();

    String getScoreText();

    String getBowlerToBatsmanInfo();

    /**
     * The balls of this over, each with its type and value.
     */
    List<BallModel> getBalls();
}

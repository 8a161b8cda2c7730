package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

public interface BallByBallModelFactory {
    /**
     * All texts arrive ready to show; the balls list describes the over.
     */
    BallByBallModel make(String oversText, String runsText, String scoreText, String bowlerToBatsmanInfo, List<BallModel> balls);
}

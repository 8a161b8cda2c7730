/*
 * Plain holder of the texts and balls for one ball-by-ball entry, returned as given to the
 * constructor.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

public class BallByBallModelImpl implements BallByBallModel {

    private String oversText;
    private String runsText;
    private String scoreText;
    private String bowlerToBatsmanInfo;
    private List<BallModel> balls;

    public BallByBallModelImpl(String oversText, String runsText, String scoreText, String bowlerToBatsmanInfo, List<BallModel> balls) {
        this.oversText = oversText;
        this.runsText = runsText;
        this.scoreText = scoreText;
        this.bowlerToBatsmanInfo = bowlerToBatsmanInfo;
        // The list reference is stored as passed, so the getter returns the same list the caller
        // supplied.
        this.balls = balls;
    }

    @Override
    public String getOversText() {
        return oversText;
    }

    @Override
    public String getRunsText() {
        return runsText;
    }

    @Override
    public String getScoreText() {
        return scoreText;
    }

    @Override
    public String getBowlerToBatsmanInfo() {
        return bowlerToBatsmanInfo;
    }

    @Override
    public List<BallModel> getBalls() {
        return balls;
    }
}

/*
 * Fluent builder that gathers the text fields and balls of one ball-by-ball entry and hands them
 * to BallByBallModelFactory on build. The balls list is created empty in the constructor, so
 * addBall works without any setup. Text fields that are never set are passed as null.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.ArrayList;
import java.util.List;

public class BallByBallModelBuilder {

    private final BallByBallModelFactory ballByBallModelFactory;

    private String oversText;
    private String runsText;
    private String scoreText;
    private String bowlerToBatsmanInfo;
    private List<BallModel> balls;

    public BallByBallModelBuilder(BallByBallModelFactory ballByBallModelFactory) {
        this.ballByBallModelFactory = ballByBallModelFactory;
        this.balls = new ArrayList<>();
    }

    public BallByBallModelBuilder setOversText(String oversText) {
        this.oversText = oversText;
        return this;
    }

    public BallByBallModelBuilder setRunsText(String runsText) {
        this.runsText = runsText;
        return this;
    }

    public BallByBallModelBuilder setScoreText(String scoreText) {
        this.scoreText = scoreText;
        return this;
    }

    public BallByBallModelBuilder setBowlerToBatsmanInfo(String setBowlerToBatsmanInfo) {
        this.bowlerToBatsmanInfo = setBowlerToBatsmanInfo;
        return this;
    }

    public BallByBallModelBuilder addBall(BallModel ball) {
        balls.add(ball);
        return this;
    }

    public BallByBallModel build() {
        // The builder's own balls list is passed, not a copy, so calling build twice hands the
        // same list to both models.
        return ballByBallModelFactory.make(oversText, runsText, scoreText, bowlerToBatsmanInfo, balls);
    }
}

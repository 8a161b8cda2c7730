package eu.ralravik.sharedlib.event.detail.ballByBall;

import java.util.List;

public class BallByBallModelFactoryImpl implements BallByBallModelFactory {
    @Override
    public BallByBallModel make(String oversText, String runsText, String scoreText, String bowlerToBatsmanInfo, List<BallModel> balls) {
        // Arguments go straight through in the interface's order.
        return new BallByBallModelImpl(oversText, runsText, scoreText, bowlerToBatsmanInfo, balls);
    }
}

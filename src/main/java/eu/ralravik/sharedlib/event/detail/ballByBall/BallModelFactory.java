package eu.ralravik.sharedlib.event.detail.ballByBall;

public interface BallModelFactory {
    /**
     * Pairs a ball type with its value text; nothing is checked.
     */
    BallModel make(BallModel.Type type, String value);
}

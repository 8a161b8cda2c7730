package eu.ralravik.sharedlib.event.detail.ballByBall;

public class BallModelFactoryImpl implements BallModelFactory {
    @Override
    public BallModel make(final BallModel.Type type, final String value) {
        // The model has no equals or hashCode, so balls compare by identity only.
        return new BallModel() {
            @Override
            public Type getType() {
                return type;
            }

            @Override
            public String getValue() {
                return value;
            }
        };
    }
}

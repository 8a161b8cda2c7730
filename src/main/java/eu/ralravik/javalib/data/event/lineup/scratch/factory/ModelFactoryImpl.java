package eu.ralravik.javalib.data.event.lineup.scratch.factory;

public class ModelFactoryImpl implements ModelFactory {
    @Override
    public ScratchFactory scratch() {
        // A new factory is made on every call, and none is cached.
        return new ScratchFactoryImpl();
    }

    @Override
    public PlayerFactory player() {
        return new PlayerFactoryImpl();
    }
}

package eu.ralravik.javalib.dependency;

public interface StateFactory {

    /**
     * Raw type, so the storage type of the new state is not checked at compile time.
     */
    State make();
}

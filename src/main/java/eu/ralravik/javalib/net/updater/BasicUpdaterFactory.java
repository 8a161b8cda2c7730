package eu.ralravik.javalib.net.updater;

public final class BasicUpdaterFactory {

    private BasicUpdaterFactory() {
    }

    /**
     * Each call makes a new updater around the given implementation.
     */
    public static <T> BasicUpdater<T> make(UpdaterImplementation<T> updaterImplementation) {
        return new BasicUpdaterImpl<T>(updaterImplementation);
    }
}

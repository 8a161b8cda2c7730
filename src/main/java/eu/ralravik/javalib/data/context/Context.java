package eu.ralravik.javalib.data.context;

/**
 * One source of data shared by every holder it resolves.
 */
public interface Context<H> {
    void start();

    void stop();

    boolean resolveHolder(H holder);

    void register(H holder);

    void unregister(H holder);

    void clear();

    /**
     * Passes a new sport or day choice to a context that is already live.
     */
    void notifyAppSetupChange(AppDataSetup appDataSetup);
}

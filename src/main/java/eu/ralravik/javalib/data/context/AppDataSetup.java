package eu.ralravik.javalib.data.context;

/**
 * The app-wide choice of sport and day that contexts load their data for.
 */
public interface AppDataSetup {
    /**
     * Contexts get a changed setup through notifyAppSetupChange.
     */
    int getSport();

    int getDay();
}

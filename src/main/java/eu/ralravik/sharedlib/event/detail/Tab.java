package eu.ralravik.sharedlib.event.detail;

/**
 * A tab of a detail feed (such as an innings), known by its title.
 */
public interface Tab {
    /**
     * Tabs made by TabFactoryImpl are equal exactly when their titles are equal.
     */
    String getTitle();
}

package eu.ralravik.javalib.data.context.mainTabs;

/**
 * What the my teams count updater needs to know about the user's teams.
 */
public interface MyTeamsConfig {
    boolean hasFeedsToLoad();

    int getVersion();
}

/*
 * Supplies one integer count, which MyGamesContextListenerImpl reads each time it refreshes the
 * games counter.
 */
package eu.ralravik.javalib.data.context.mainTabs;

public interface MyGamesInfo {
    int getCount();
}

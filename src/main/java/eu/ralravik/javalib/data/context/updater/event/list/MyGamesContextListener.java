/*
 * Callbacks for entering or leaving the teams tab and for a changed teams count.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

public interface MyGamesContextListener {

    void onEnterMyTeamsTab();

    void onLeaveMyTeamsTab();

    void onMyTeamsCountChange(int value);

}

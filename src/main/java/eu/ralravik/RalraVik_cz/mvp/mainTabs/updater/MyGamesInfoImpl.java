/*
 * Exposes the static MyGames count through the MyGamesInfo interface that MyGamesCountUpdater
 * reads.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.javalib.data.context.mainTabs.MyGamesInfo;

public final class MyGamesInfoImpl implements MyGamesInfo {
    @Override
    public int getCount() {
        return MyGames.count();
    }
}

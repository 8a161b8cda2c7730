/*
 * Keeps My Games and My Teams callbacks registered while attached. On re-attach it fires each
 * callback once if that list's version changed while detached.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.javalib.data.context.mainTabs.CallbacksManager;

public final class CallbacksManagerImpl implements CallbacksManager {

    /**
     * A value of -1 means never detached, so the first attach fires nothing.
     */
    private int myGamesCallbacksVersion = -1;
    private int myTeamsCallbacksVersion = -1;

    private final MyGames.Callbacks mgCallbacks;
    private final MyTeams.Callbacks mtCallbacks;

    public CallbacksManagerImpl(MyGames.Callbacks mgCallbacks, MyTeams.Callbacks mtCallbacks) {
        this.mgCallbacks = mgCallbacks;
        this.mtCallbacks = mtCallbacks;
    }

    @Override
    public void attach() {
        MyGames.addCallbacks(mgCallbacks);
        MyTeams.getInstance().addCallbacks(mtCallbacks);

        // Provides callback if count was changed since last callback
        final int myGamesVersion = MyGames.getVersion();
        if (myGamesCallbacksVersion != -1 && myGamesCallbacksVersion != myGamesVersion) {
            myGamesCallbacksVersion = myGamesVersion;
            mgCallbacks.run();
        }

        final int myTeamsVersion = MyTeams.getInstance().getVersion();
        if (myTeamsCallbacksVersion != -1 && myTeamsCallbacksVersion != myTeamsVersion) {
            myTeamsCallbacksVersion = myTeamsVersion;
            mtCallbacks.run();
        }
    }

    @Override
    public void detach() {
        // The value returned by removeCallbacks is stored as the version at detach time. Example:
        // detach stores 4, and a later attach that sees version 6 stores 6 and runs mgCallbacks
        // once.
        myGamesCallbacksVersion = MyGames.removeCallbacks(mgCallbacks);
        myTeamsCallbacksVersion = MyTeams.getInstance().removeCallbacks(mtCallbacks);
    }
}

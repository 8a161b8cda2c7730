/*
 * Runs a startup step that fetches the top league list through the UpdaterFactory top-league
 * Updater, stores it in MyLeagues and then reports ready to the Listener given to load. The
 * anonymous Callbacks share the loaded flag and the listener field with the outer class. The first
 * result stops the updater, and a network error is passed on as onError. onStop drops the listener
 * and pauses the updater, so a later load attaches again and resumes it.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

public class TopLeaguesLoader implements Feature {

    private Listener listener;
    private boolean loaded;

    private Callbacks updaterCallbacks = new Callbacks() {
        @Override
        public void onLoadFinished(Object data) {
            loaded = true;
            // The result is cast to TopLeagueList and stored before the listener hears ready, so
            // whatever onReady starts can already read it from MyLeagues.
            MyLeagues.setTopLeagueList((TopLeagueList) data);
            if (listener != null) {
                listener.onReady();
            }
            // Stopping the updater after the first result, together with loaded, means this loader
            // asks for the list only once.
            updater.moveToStopped();
        }

        @Override
        public void onRestart() {
            // not implemented
        }

        @Override
        public void onNetworkError(boolean hasInternetConnection) {
            if (listener != null) {
                listener.onError(hasInternetConnection);
            }
        }

        @Override
        public void onRefresh() {
            // not implemented
        }
    };

    private final Updater updater;

    public TopLeaguesLoader() {
        updater = UpdaterFactory.getTopLeagueUpdater();
    }

    @Override
    public void load(Listener listener) {
        if (loaded) {
            listener.onReady();
            return;
        }

        this.listener = listener;

        updater.addCallbacks(updaterCallbacks);
        // updater was already started, resume it instead
        if (!updater.moveToStarted()) {
            updater.moveToResumed();
            updater.addCallbacks(updaterCallbacks);
        }
    }

    @Override
    public void onStop() {
        listener = null;
        updater.moveToPaused();
    }

    @Override
    public int getPriority() {
        return 100;
    }
}

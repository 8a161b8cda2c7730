/*
 * Initialises MyGames in the calling thread, calling init and then postLoad, and reports ready
 * straight away. The loaded flag keeps both calls to the first load, and later loads only report
 * ready.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class MyGamesLoader implements Feature {

    private boolean loaded;

    @Override
    public void load(Listener listener) {
        if (loaded) {
            listener.onReady();
            return;
        }

        loaded = true;
        MyGames.init();
        MyGames.postLoad();
        listener.onReady();
    }

    @Override
    public void onStop() {
        // not implemented
    }

    @Override
    public int getPriority() {
        return 10000;
    }
}

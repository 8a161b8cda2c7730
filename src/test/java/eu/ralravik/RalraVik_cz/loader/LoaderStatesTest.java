package eu.ralravik.RalraVik_cz.loader;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.RalraVik_cz.loader.league.page.LeaguePageLoader;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageLoaderCallback;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.league.page.Section;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The states a page goes through, wired as the league page wires them: its loader's context holder
 * answers, the loader manager proxy passes the answer on (or holds it back while the page is hidden
 * or animating) and the page callback turns it into loading, data and network error.
 */
@RunWith(RobolectricTestRunner.class)
public class LoaderStatesTest {

    private static final int LOADER_ID = 7;

    /**
     * Every state the page callback reports, in order; assertShown compares and then clears it, so
     * each check sees only what happened since the previous one.
     */
    private final List<String> shown = new ArrayList<>();
    private final LeaguePageEntity page = new LeaguePageEntityImpl();
    private LeaguePageLoaderCallback<LeaguePageEntity> callback;
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<LeaguePageEntity>> proxy;
    private AbstractLoader<AbstractLoader.ResponseHolder<LeaguePageEntity>> loader;

    @Before
    public void showPage() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final LoaderManager loaderManager = activity.getSupportLoaderManager();
        callback = new LeaguePageLoaderCallback<>(LOADER_ID, new LeaguePageLoaderCallback.Callback<LeaguePageEntity>() {
            @Override
            public void restartLoader(int loaderId) {
                shown.add("restart");
                // The proxy is the loader manager's callbacks here as well, so a restarted
                // loader's answers take the same path as the first one's.
                loaderManager.restartLoader(loaderId, null, proxy);
            }

            @Override
            public void showLoading() {
                shown.add("loading");
            }

            @Override
            public void hideLoading() {
                shown.add("loaded");
            }

            @Override
            public Loader<AbstractLoader.ResponseHolder<LeaguePageEntity>> createLoader() {
                // Kept in the field so context() reaches the loader made last; a restart or a new
                // start replaces it.
                loader = new LeaguePageLoader(activity, "nlf2425a", Section.STANDINGS, 1, 0);
                return loader;
            }

            @Override
            public void onLoadFinished(LeaguePageEntity entity) {
                // Identity check: only the very entity handed to the context counts as this page's
                // data.
                shown.add(entity == page ? "data" : "other data");
            }

            @Override
            public void showNetworkError(boolean betterServiceAvailable) {
                shown.add("network error");
            }
        }, loaderManager);
        proxy = new LoaderManagerProxy<>(callback);
        // Every test begins with the "loading" this start brings.
        proxy.onFragmentStart();
    }

    /** What the data controller calls when the page's context has an answer. */
    private ContextHolder<LeaguePageEntity> context() {
        // Uses the loader the field holds at call time, so after a restart or a stop and start
        // this reaches the newest loader.
        return loader.createContextHOlder();
    }

    private void assertShown(String... states) {
        assertEquals(Arrays.asList(states), shown);
        shown.clear();
    }

    @Test
    public void loadingThenDataThenNetworkErrorThenDataAgain() {
        assertShown("loading");
        context().onLoadFinished(page);
        assertShown("data", "loaded");
        assertTrue(callback.hasData());

        context().onNetworkError(true);
        assertShown("network error");
        // Reload after the error; the next answer shows as data again, with no new "loading" in
        // between.
        proxy.forceLoad();
        context().onLoadFinished(page);
        assertShown("data", "loaded");
    }

    @Test
    public void hiddenPageKeepsTheAnswerUntilShownAndAStoppedOneDropsIt() {
        assertShown("loading");
        proxy.onHiddenChanged(true);
        context().onLoadFinished(page);
        context().onNetworkError(true);
        assertShown();

        // shown again without data: loading, then the kept answer (the last one) at once
        proxy.onHiddenChanged(false);
        assertShown("loading", "network error");

        // a stopped page destroys its loader: a late answer to it shows nothing, the next start
        // makes a new loader that shows loading
        AbstractLoader<AbstractLoader.ResponseHolder<LeaguePageEntity>> destroyed = loader;
        proxy.onFragmentStop();
        destroyed.createContextHOlder().onLoadFinished(page);
        proxy.onFragmentStart();
        assertShown("loading", "loading");
        assertFalse(callback.hasData());
    }

    @Test
    public void onlyDataWaitsForTheAnimationAndARestartDropsTheData() {
        // The start's "loading" is not checked here; clearing it leaves only what the animation
        // changes.
        shown.clear();
        proxy.onAnimationStart();
        context().onLoadFinished(page);
        context().onNetworkError(true);
        // A network error passes during the animation; only data is held back until it ends.
        assertShown("network error");
        proxy.onAnimationEnd();
        assertShown("data", "loaded");

        context().onRestart();
        assertFalse(callback.hasData());
        // The data is dropped before the restart, so the page goes back to "loading" rather than
        // keeping the old table.
        assertShown("restart", "loading");
    }
}

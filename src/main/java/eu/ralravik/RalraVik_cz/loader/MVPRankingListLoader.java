/*
 * Loads a ranking list by its string id through a ranking-list context holder and delivers it as a
 * presenter factory. The raw RankingList is first turned into a RankingListEntity by the injected
 * entity factory, and then set on the shared presenter factory. Restart and network-error events
 * are delivered as response holders. Refresh events are ignored.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListEntityFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import eu.ralravik.javalib.data.ranking.RankingList;

public class MVPRankingListLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, RankingListEntity>>> {
    private final String rankingId;
    private final ListFragmentPresenterFactory<Bundle, RankingListEntity> presenterFactory;
    private final RankingListEntityFactory rankingListEntityFactory;

    public MVPRankingListLoader(Context context, String rankingId, ListFragmentPresenterFactory<Bundle, RankingListEntity> presenterFactory, RankingListEntityFactory rankingListEntityFactory) {
        super(context);
        this.rankingId = rankingId;
        this.presenterFactory = presenterFactory;
        this.rankingListEntityFactory = rankingListEntityFactory;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // Callbacks of this holder feed deliverResult; the holder is keyed only by rankingId.
        return new RankingListContextHolder<RankingList>(rankingId) {
            @Override
            public void onLoadFinished(RankingList data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, RankingListEntity>>(getPresenterForData(data)));
            }

            // Empty: a refresh from the context produces no response, so the proxy never sees a
            // REFRESH from this loader.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder(wasInForeground));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }
        };
    }

    /**
     * Conversion happens on each data callback, and the single presenter factory instance is
     * updated and returned every time.
     */
    private ListFragmentPresenterFactory<Bundle, RankingListEntity> getPresenterForData(RankingList data) {
        presenterFactory.setData(rankingListEntityFactory.makeFor(data));
        return presenterFactory;
    }


}

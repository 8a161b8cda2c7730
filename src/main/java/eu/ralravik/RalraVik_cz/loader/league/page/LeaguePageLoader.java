/*
 * Android loader for one league page, identified by tournament stage, section, sport and page
 * number. The context holder it creates turns every context callback into a response holder for
 * the loader's consumer. Loaded data is delivered directly as the LeaguePageEntity. Context
 * destruction is forwarded to the loader's cleanup.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;
import eu.ralravik.javalib.data.league.page.Section;

public class LeaguePageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<LeaguePageEntity>> {

    private final String tournamentStageId;
    private final int sportId;
    private final Section section;
    private final int page;

    public LeaguePageLoader(Context context, String tournamentStageId, Section section, int sportId, int page) {
        super(context);

        this.tournamentStageId = tournamentStageId;
        this.section = section;
        this.sportId = sportId;
        this.page = page;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // The constructor arguments are fixed at loader creation, so a different section or page
        // needs a different holder.
        return new LeaguePageContextHolder<LeaguePageEntity>(tournamentStageId, section, sportId, page) {
            @Override
            public void onLoadFinished(LeaguePageEntity data) {
                deliverResult(new DataResponseHolder<LeaguePageEntity>(data));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<LeaguePageEntity>());
            }

            @Override
            public void onNetworkError(boolean showNeverShowMsg) {
                deliverResult(new NetworkErrorResponseHolder<LeaguePageEntity>(showNeverShowMsg));
            }

            @Override
            public void onContextDestroyed() {
                // The only callback that delivers no response; it triggers the loader's own
                // teardown.
                onDestroyContext();
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<LeaguePageEntity>());
            }
        };
    }

}

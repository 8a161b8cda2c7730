/*
 * Loads one page of participant data, selected by participant id, page number, sport and tab,
 * through a participant-page context holder. Data is delivered as it comes in a data response.
 * Restart and network errors produce their own responses, and refresh is ignored. Context
 * destruction is passed on to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;

/**
 * Loader for a page of participant page data.
 */

public class ParticipantPageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> {
    private final String participantId;
    private final int page;
    private int sportId;
    private final String tab;

    public ParticipantPageLoader(Context context, String participantId, int page, int sportId, String tab) {
        super(context);
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
        this.tab = tab;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // All four selectors are fixed when the holder is created, so a different page or tab
        // needs a new loader.
        return new ParticipantPageContextHolder<ParticipantPage>(participantId, page, sportId, tab) {
            @Override
            public void onLoadFinished(ParticipantPage data) {
                // The ParticipantPage from the holder is wrapped directly, with no presenter
                // factory in between.
                deliverResult(new DataResponseHolder<ParticipantPage>(data));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ParticipantPage>());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder<ParticipantPage>(wasInForeground));
            }

            // Forwards teardown of the holder's context to the loader.
            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            // Refresh events deliver nothing, so consumers only see data, restart and
            // network-error responses.
            @Override
            public void onRefresh() {

            }
        };
    }
}

/*
 * Loads the header data of a participant page, keyed by participant id and sport, and delivers the
 * ParticipantPage as it comes. Restart and network-error callbacks become typed response holders,
 * and context destruction is forwarded to onDestroyContext. Refresh callbacks deliver nothing.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;

public class ParticipantPageHeaderLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> {
    private final String participantId;
    private int sportId;

    public ParticipantPageHeaderLoader(Context context, String participantId, int sportId) {
        super(context);
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // The holder's callbacks are the only source of results for this loader, so each override
        // below decides what consumers receive.
        return new ParticipantPageHeaderContextHolder<ParticipantPage>(participantId, sportId) {
            @Override
            public void onLoadFinished(ParticipantPage data) {
                // No conversion is needed here: the holder's data is delivered directly as the
                // payload.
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

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            // Empty, so no refresh response ever reaches the loader's consumers.
            @Override
            public void onRefresh() {

            }
        };

    }
}

/*
 * Loads a player page header for a player id and sport through a player-header context holder, and
 * delivers the PlayerPageEntity as it comes. Restart and network-error callbacks become typed
 * responses, context destruction goes to onDestroyContext, and refresh is ignored.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;

public class PlayerPageHeaderLoader extends AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageEntity>> {

    private final String playerId;
    private final int sportId;

    public PlayerPageHeaderLoader(Context context, String playerId, int sportId) {
        super(context);
        this.playerId = playerId;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        // Both the player id and the sport are final and go into the holder once, when it is
        // created.
        return new PlayerPageHeaderContextHolder<PlayerPageEntity>(playerId, sportId) {
            @Override
            public void onLoadFinished(PlayerPageEntity data) {
                // The entity from the holder is the payload; nothing is converted or cached here.
                deliverResult(new DataResponseHolder<PlayerPageEntity>(data));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<PlayerPageEntity>());
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder<PlayerPageEntity>(wasInForeground));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            // Left empty: a refresh from the context results in no delivery.
            @Override
            public void onRefresh() {

            }
        };
    }
}

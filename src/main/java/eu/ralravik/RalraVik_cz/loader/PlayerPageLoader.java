/*
 * Loads one page of a player's section for one sport through the AbstractLoader context machinery,
 * and turns each context callback into a response holder for the loader's consumer.
 * createContextHOlder builds a PlayerPageContextHolder from the player id, section, page and sport
 * id given to the constructor. Finished data, restarts and network errors each become their own
 * holder type, and context destruction is passed on to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;
import eu.ralravik.javalib.data.player.PlayerSection;

public class PlayerPageLoader extends AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>> {

	private final String playerId;
	private final PlayerSection section;
	private final int page;
	private final int sportId;

	public PlayerPageLoader(Context context, String playerId, PlayerSection section, int page, int sportId) {
		super(context);
		this.playerId = playerId;
		this.section = section;
		this.page = page;
		this.sportId = sportId;
	}

	@Override
	protected ContextHolder createContextHOlder() {
		return new PlayerPageContextHolder<PlayerPageSectionDataProvider>(playerId, section, page, sportId) {
			@Override
			public void onLoadFinished(PlayerPageSectionDataProvider data) {
				deliverResult(new DataResponseHolder<>(data));
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<PlayerPageSectionDataProvider>());
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				deliverResult(new NetworkErrorResponseHolder<PlayerPageSectionDataProvider>(inForeground));
			}

			@Override
			public void onContextDestroyed() {
				onDestroyContext();
			}

			// Refresh notifications are dropped, so unlike SearchLoader this loader never delivers
			// a RefreshResponseHolder.
			@Override
			public void onRefresh() {

			}
		};
	}
}

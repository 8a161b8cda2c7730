/*
 * Keeps the standings of one sport as a data context. It builds a StandingListEntity from row,
 * delimiter and data-provider factories, feeds it through an updater from UpdaterFactory, and
 * forwards load, restart and network-error events through the runOn* methods. It also listens for
 * MyLeagues changes and, when the standings are already up to date, calls runOnLoadFinished again
 * so holders see the change without a new request. The MyLeagues listener is added in start and
 * removed in stopImpl. It is also added or removed when a registration or unregistration crosses
 * the foreground boundary.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.standings.RowFactoryImpl;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

class StandingsListContext extends AbstractContextImpl<StandingListEntity, StandingsListContext.ContextHolder> {

	private final Sport sport;

	private final StandingListEntity standingListEntity;
	private final Updater<StandingListEntity> updater;
	/**
	 * Calls the base onChange first, then re-delivers only when the updater reports up-to-date
	 * data, so nothing is delivered while a load is still incomplete.
	 */
	protected MyLeagues.Callbacks myLeaguesCallbacks = new MyLeagues.Callbacks() {
		@Override
		public void onChange() {
			super.onChange();
			if (isUpToDate()) {
				runOnLoadFinished();
			}
		}
	};

	StandingsListContext(ContextHolder holder) {
		// The sport is looked up from the holder's id, and both the entity and the updater are
		// built with that sport's id.
		this.sport = Sports.getById(holder.sportId);
		standingListEntity = new StandingListEntity(new RowFactoryImpl(new SectionHeaderCvmFactory(), DelimiterFactoryImpl.INSTANCE), new DataProviderBuilderFactoryImpl(), sport.getId());
		updater = UpdaterFactory.makeStandingListUpdater(standingListEntity, sport.getId());
	}

	@Override
	public void start() {
		updater.addCallbacks(new Callbacks<StandingListEntity>() {
			@Override
			public void onLoadFinished(StandingListEntity data) {
				runOnLoadFinished(data);
			}

			@Override
			public void onRestart() {
				runOnRestart();
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				runOnNetworkError(inForeground);
			}

			@Override
			public void onRefresh() {

			}
		});
		updater.start();
		MyLeagues.addCallbacks(myLeaguesCallbacks);
	}

	@Override
	public void stopImpl() {
		updater.moveToStopped();
		MyLeagues.removeCallbacks(myLeaguesCallbacks);
	}

	@Override
	public boolean resolveHolder(ContextHolder holder) {
		// Matching is by sport id alone; a holder for sport 1 never resolves to the context built
		// for sport 2.
		return holder.sportId == this.sport.getId();
	}

	@Override
	protected void registerImpl(ContextHolder holder, boolean wentToForeground) {
		if (wentToForeground) {
			MyLeagues.addCallbacks(this.myLeaguesCallbacks);
		}
	}

	@Override
	protected void unregisterImpl(ContextHolder holder, boolean wentToBackground) {
		if (wentToBackground) {
			MyLeagues.removeCallbacks(this.myLeaguesCallbacks);
		}
	}

	@Override
	protected boolean isUpToDate() {
		return updater.isUpToDate();
	}

	@Override
	protected boolean isInNetworkError() {
		return updater.isInNetworkError();
	}

	@Override
	protected boolean wasNetworkErrorInForeground() {
		return updater.wasNetworkErrorInForeground();
	}

	@Override
	protected StandingListEntity getData() {
		return standingListEntity;
	}

	static abstract class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<StandingListEntity> {

		/**
		 * Read directly by the enclosing context's constructor and resolveHolder, which nesting
		 * allows even though the field is private.
		 */
		private final int sportId;

		public ContextHolder(int sportId) {
			this.sportId = sportId;
		}
	}
}

/*
 * Loads a stage's event list, selected by stage id, sport id and whether odds are shown, and
 * delivers it already set on a presenter factory. The StageEventListContextHolder turns finished
 * data into a DataResponseHolder carrying the factory. Restarts, network errors and refreshes each
 * get their own holder type, and destruction goes to onDestroyContext. Every result carries the
 * same factory instance given to the constructor, with its data replaced each time.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;

public class StageEventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

	private final String stageId;
	private final int sportId;
	/**
	 * One factory object is reused for every result, so a consumer holding it from an earlier load
	 * sees the newer data after the next one.
	 */
	private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
	private final boolean hasOdds;

	public StageEventListPresenterLoader(Context context, String stageId, int sportId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
		super(context);
		this.presenterFactory = presenterFactory;
		this.hasOdds = hasOdds;
		this.stageId = stageId;
		this.sportId = sportId;
	}

	@Override
	protected ContextHolder createContextHOlder() {
		return new StageEventListContextHolder<EventListEntity>(stageId, sportId, hasOdds) {
			@Override
			public void onLoadFinished(EventListEntity data) {
				deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(inForeground));
			}

			@Override
			public void onContextDestroyed() {
				onDestroyContext();
			}

			@Override
			public void onRefresh() {
				deliverResult(new RefreshResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
			}
		};
	}

	@Override
	public void stopLoading() {
		super.stopLoading();
	}

	/**
	 * Sets the data on the shared factory and returns that same factory; after two loads, both
	 * deliveries point to one object, which now holds the second list.
	 */
	private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
		presenterFactory.setData(data);
		return presenterFactory;
	}

}

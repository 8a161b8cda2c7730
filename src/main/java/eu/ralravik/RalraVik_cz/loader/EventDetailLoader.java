/*
 * Loads one event's detail for a requested tab, or none, and caches the response objects.
 * createContextHOlder builds an EventDetailContextHolder for the event, participant and tab. Each
 * finished load goes through getResponseForTab, which reuses the ResponseDataImpl stored for the
 * answered tab while the event is the same instance, and refreshes its loaded-tab set on every
 * delivery. The refresh, restart and network-error callbacks become the matching response holders,
 * and destruction calls onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

public class EventDetailLoader extends AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> {

	private final String eventId;
	private final String eventParticipantId;
	private final EventEntity.DetailTabs tab;
	/**
	 * Keyed by the tab the response answers, not the requested one; a null tab is kept in
	 * nullTabResponse.
	 */
	private final Map<EventEntity.DetailTabs, ResponseDataImpl> tabResponse = new EnumMap<EventEntity.DetailTabs, ResponseDataImpl>(EventEntity.DetailTabs.class);
	private ResponseDataImpl nullTabResponse;

	public EventDetailLoader(Context context, String eventId, String eventParticipantId, EventEntity.DetailTabs tab) {
		super(context);
		this.eventId = eventId;
		this.eventParticipantId = eventParticipantId;
		this.tab = tab;
	}

	/**
	 * The null tab reaches the requested-tab wrapper as it is.
	 */
	public EventDetailLoader(Context context, String eventId, String eventParticipantId) {
		this(context, eventId, eventParticipantId, null);
	}

	@Override
	protected ContextHolder createContextHOlder() {
		return new EventDetailContextHolder<UpdaterFactory.EventDetailUpdaterDataHolder, UpdaterFactory.EventDetailUpdaterRequestedTab>(
				eventId, eventParticipantId, new UpdaterFactory.EventDetailUpdaterRequestedTab(tab)
		) {
			@Override
			public void onLoadFinished(UpdaterFactory.EventDetailUpdaterDataHolder data) {
				deliverResult(new DataResponseHolder<ResponseData>(getResponseForTab(data)));
			}

			@Override
			public void onRefresh() {
				deliverResult(new RefreshResponseHolder<ResponseData>());
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<ResponseData>());
			}

            @Override
            public void onNetworkError(boolean wasInForeground) {
                deliverResult(new NetworkErrorResponseHolder<ResponseData>(wasInForeground));
            }

            @Override
			public void onContextDestroyed() {
				onDestroyContext();
			}
		};
	}

	/**
	 * Example: a load for tab X with event e1 creates and stores a ResponseDataImpl; the next load
	 * with the same e1 instance returns that object. If an event instance e2 arrives, even one
	 * equal to e1, the == check fails and a new object replaces the cached one. A reused object is
	 * delivered again with only its loaded tabs changed.
	 */
	private ResponseData getResponseForTab(UpdaterFactory.EventDetailUpdaterDataHolder data) {
		final EventEntity.DetailTabs responseTab = data.getTab();
		final EventEntity event = data.getEvent();
		final ResponseDataImpl responseData;

		if (responseTab == null) {

			// pokud je responseTab null musi se ukladat extra, protoze null nejde do mapu
			if (nullTabResponse == null || nullTabResponse.getEvent() != event) {
				nullTabResponse = new ResponseDataImpl(event, null);
			}
			responseData = nullTabResponse;

		} else {

			// Compares events by identity, so a reloaded event object always gives a fresh
			// response.
			if (tabResponse.containsKey(responseTab) && tabResponse.get(responseTab).getEvent() == event) {
				responseData = tabResponse.get(responseTab);
			} else {
				responseData = new ResponseDataImpl(event, responseTab);
				tabResponse.put(responseTab, responseData);
			}
		}

		// Copied into a new HashSet, so later changes to the holder's collection do not reach the
		// delivered response.
		responseData.setLoadedTabs(new HashSet<EventEntity.DetailTabs>(data.getLoadedTabs()));
		return responseData;
	}

	public interface ResponseData {
		EventEntity getEvent();

		EventEntity.DetailTabs getTab();

		Collection<EventEntity.DetailTabs> getLoadedTabs();
	}

	/**
	 * Event and tab are fixed at construction; only loadedTabs changes, through setLoadedTabs on
	 * each delivery.
	 */
	private static class ResponseDataImpl implements ResponseData {
		private final EventEntity event;
		private final EventEntity.DetailTabs tab;
		/**
		 * Null until getResponseForTab sets it, which it does before returning any instance.
		 */
		private Collection<EventEntity.DetailTabs> loadedTabs;

		private ResponseDataImpl(EventEntity event, EventEntity.DetailTabs tab) {
			this.event = event;
			this.tab = tab;
		}

		public void setLoadedTabs(Collection<EventEntity.DetailTabs> loadedTabs) {
			this.loadedTabs = loadedTabs;
		}

		@Override
		public EventEntity getEvent() {
			return event;
		}

		@Override
		public EventEntity.DetailTabs getTab() {
			return tab;
		}

		@Override
		public Collection<EventEntity.DetailTabs> getLoadedTabs() {
			return loadedTabs;
		}

	}

}

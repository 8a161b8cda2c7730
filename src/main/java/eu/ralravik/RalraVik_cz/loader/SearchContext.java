/*
 * Holds one search's results as a data context and drives the network updater behind it. start()
 * classifies the holder's query. A too-short query finishes at once with a TooShortQueryResultList
 * and never creates an updater. A top or standard query gets an updater from UpdaterFactory, whose
 * callbacks cache the result and forward events through the runOn* methods. Registration resumes
 * the updater and unregistration pauses it when the app crosses the foreground boundary, and
 * stopImpl stops it. A holder matches this context only when its query, type and filter equal
 * those of the holder it was built with.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.search.TooShortQueryResultList;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

class SearchContext extends AbstractContextImpl<SearchResultList, SearchContext.ContextHolder> {

	public static final long CONTEXT_TTL = 60000; // 1 min
	private Updater<SearchResultList> updater;
	private SearchResultList data;
	/**
	 * The holder passed at construction; its type, query and filter decide which updater start()
	 * builds and which later holders resolve to this context.
	 */
	private ContextHolder initHolder;

	public SearchContext(ContextHolder holder) {
		this.initHolder = holder;
	}

	@Override
	public void start() {
		// TOO_SHORT_QUERY returns before any updater exists, so updater stays null; that is why
		// stopImpl, registerImpl, unregisterImpl and the network-error checks all test for null.
		switch (initHolder.type) {
			case TOO_SHORT_QUERY:
				data = new TooShortQueryResultList();
				runOnLoadFinished(data);
				return;
			case TOP_QUERY:
				updater = UpdaterFactory.makeTopQuerySearchUpdater(initHolder.filter);
				break;
			case STANDARD_QUERY:
				updater = UpdaterFactory.makeSearchUpdater(initHolder.query, initHolder.filter);
				break;
		}
		// Callbacks are attached before moveToStarted, so they are already in place when the
		// updater begins.
		updater.addCallbacks(new Callbacks<SearchResultList>() {
			@Override
			public void onLoadFinished(SearchResultList data) {
				// The result is cached so that isUpToDate and getData(holder) can answer later
				// registrations without a new request.
				SearchContext.this.data = data;
				SearchContext.this.runOnLoadFinished(data);
			}

			@Override
			public void onRestart() {
				SearchContext.this.runOnRestart();
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				SearchContext.this.runOnNetworkError(inForeground);
			}

			@Override
			public void onRefresh() {
				SearchContext.this.runOnRefresh();
			}
		});
		updater.moveToStarted();
	}

	@Override
	public void stopImpl() {
		if (updater != null) {
			updater.moveToStopped();
		}
	}

	@Override
	public boolean resolveHolder(ContextHolder holder) {
		return initHolder.equals(holder);
	}

	@Override
	protected boolean isUpToDate() {
		return data != null;
	}

	@Override
	protected boolean isInNetworkError() {
		// A too-short query is answered locally, so it never reports a network error.
		return initHolder.type != SearchType.TOO_SHORT_QUERY && updater != null && updater.isInNetworkError();
	}

	@Override
	protected boolean wasNetworkErrorInForeground() {
		return updater != null && updater.wasNetworkErrorInForeground();
	}

	@Override
	protected SearchResultList getData() {
		// The holder-less variant gives nothing out; data is returned only through getData(holder)
		// when that holder equals initHolder.
		return null;
	}

	@Override
	protected SearchResultList getData(ContextHolder holder) {
		return initHolder.equals(holder) ? data : null;
	}

	@Override
	public void registerImpl(ContextHolder holder, boolean wentToForeground) {
		// Resumes only when this registration brought the app to the foreground, and only if an
		// updater was created.
		if (wentToForeground && updater != null) {
			updater.moveToResumed();
		}
	}

	@Override
	protected void unregisterImpl(ContextHolder holder, boolean wentToBackground) {
		if (wentToBackground && updater != null) {
			updater.moveToPaused();
		}
	}

	static abstract class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<SearchResultList> {

		private final String query;
		private final SearchType type;
		private final FilterType filter;

		protected ContextHolder(String query, FilterType filter) {
			// Both values come from the raw query: null or "" gives "" and TOP_QUERY, "ab" gives
			// "" and TOO_SHORT_QUERY when SEARCH_MIN_QUERY_LENGTH is above 2, and a query that
			// clears both checks is kept unchanged with STANDARD_QUERY.
			this.query = prepareQuery(query);
			this.type = prepareType(query);
			this.filter = filter;
		}

		private SearchType prepareType(String query) {
			// The checks run in order, first null or empty, then the configured minimum length, so
			// an empty query counts as a top query rather than a too-short one.
			if (query == null || query.equals(""))
				return SearchType.TOP_QUERY;
			else if (query.length() < Config.getInt(Keys.SEARCH_MIN_QUERY_LENGTH))
				return SearchType.TOO_SHORT_QUERY;
			return SearchType.STANDARD_QUERY;
		}

		private String prepareQuery(String query) {
			if (query == null || query.length() < 3) {
				return "";
			}
			return query;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			ContextHolder that = (ContextHolder) o;

			// Query, type and filter are compared together, and hashCode mixes the same three
			// fields, which resolveHolder and getData(holder) rely on to match holders.
			if (query != null ? !query.equals(that.query) : that.query != null) return false;
			if (type != that.type) return false;
			return filter == that.filter;

		}

		@Override
		public int hashCode() {
			int result = query != null ? query.hashCode() : 0;
			result = 31 * result + (type != null ? type.hashCode() : 0);
			result = 31 * result + (filter != null ? filter.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			// Only the query is printed, not the type or filter.
			return "ContextHolder{" +
					"query='" + query + '\'' +
					'}';
		}
	}

	private enum SearchType {
		TOP_QUERY,
		TOO_SHORT_QUERY,
		STANDARD_QUERY
	}

}

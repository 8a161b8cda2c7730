/*
 * Loads search results for a query and filter through a SearchContext, and delivers each outcome
 * to the loader's consumer as a response holder. The anonymous SearchContext.ContextHolder turns
 * finished data into a DataResponseHolder that wraps the list in ResponseData. Restarts, network
 * errors and refreshes each get their own holder type, and context destruction goes to
 * onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.javalib.data.context.ContextHolder;

public class SearchLoader extends AbstractLoader<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> {

	private final String query;
	private final FilterType filter;

	public SearchLoader(Context context, String query, FilterType filter) {
		super(context);
		this.query = query;
		this.filter = filter;
	}

	@Override
	protected ContextHolder createContextHOlder() {
		return new SearchContext.ContextHolder(query, filter) {
			@Override
			public void onLoadFinished(final SearchResultList data) {
				// The list is wrapped in ResponseDataImpl, so consumers reach it only through the
				// ResponseData interface.
				deliverResult(new DataResponseHolder<ResponseData>(new ResponseDataImpl(data)));
			}

			@Override
			public void onRestart() {
				deliverResult(new RestartResponseHolder<ResponseData>());
			}

			@Override
			public void onNetworkError(boolean inForeground) {
				deliverResult(new NetworkErrorResponseHolder<ResponseData>(inForeground));
			}

			@Override
			public void onContextDestroyed() {
				onDestroyContext();
			}

			@Override
			public void onRefresh() {
				// Refreshes are forwarded as a RefreshResponseHolder, matching SearchContext,
				// which passes updater refreshes on.
				deliverResult(new RefreshResponseHolder<ResponseData>());
			}
		};
	}

	public interface ResponseData {
		public SearchResultList getResult();
	}

	private static class ResponseDataImpl implements ResponseData {

		private final SearchResultList data;

		public ResponseDataImpl(SearchResultList data) {
			this.data = data;
		}

		@Override
		public SearchResultList getResult() {
			return data;
		}
	}

}

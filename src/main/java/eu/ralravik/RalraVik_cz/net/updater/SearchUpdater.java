/*
 * Runs one search request and parses the returned feed through a ParseTaskFactory, so parsing
 * happens off the caller's thread. The parsed SearchResultList is stored and then delivered to
 * finished callbacks. The Builder creates the request from a UrlBuilder and passes the search type
 * on to the parser.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.parser.SearchParser;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilder;

import java.io.UnsupportedEncodingException;

public final class SearchUpdater extends AbstractUpdater<SearchResultList> implements ParseTaskFactory.ParseTaskListener<String, SearchResultList> {

    private final Request request;
    private final ParseTaskFactory<String, SearchResultList> parseTaskFactory;

    /**
     * Null until the first parse finishes; each later parse replaces it.
     */
    private SearchResultList model;
    private final SearchType searchType;

    private SearchUpdater(ParseTaskFactory<String, SearchResultList> parseTaskFactory, Request request, SearchType searchType) {
        super(null);
        this.parseTaskFactory = parseTaskFactory;
        this.request = request;
        this.searchType = searchType;
    }

    @Override
    protected void startImpl() {
        getFeedDownloader().makeRequest(request);
    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void resumeImpl() {

    }

    @Override
    protected void stopImpl() {

    }

    @Override
    protected SearchResultList getData() {
        return model;
    }

    @Override
    protected void onFeedReady(Response response) {
        // This updater is both the source of the feed text and the listener: doInBackground parses
        // and onPostExecute stores the result.
        parseTaskFactory.makeParseTask().execute(response.getFeed(), this);
    }

    @Override
    public SearchResultList doInBackground(String data) {
        // A new parser is created for each parse, set to this updater's search type.
        SearchParser searchParser = new SearchParser(searchType);
        return searchParser.parse(data);
    }

    @Override
    public void onPostExecute(SearchResultList data) {
        model = data;
        runOnFinishedCallbacks(model);
    }

    static class Builder {
        private ParseTaskFactory<String, SearchResultList> parseTaskFactory;
        private final SearchType searchType;
        private UrlBuilder urlBuilder;

        Builder(SearchType searchType, ParseTaskFactory<String, SearchResultList> parseTaskFactory, UrlBuilder urlBuilder) {
            this.searchType = searchType;
            this.parseTaskFactory = parseTaskFactory;
            this.urlBuilder = urlBuilder;
        }

        SearchUpdater build() {
            return new SearchUpdater(parseTaskFactory, buildRequest(), searchType);
        }

        /**
         * The URL is also used as the request ident, and signature checking is skipped. If the
         * UrlBuilder throws UnsupportedEncodingException, the stack trace is printed and null is
         * returned, so the updater is built with a null request.
         */
        private Request buildRequest() {
            Request request = null;
            try{
                String url = urlBuilder.build();
                Request.Builder b = new Request.Builder(url);
                b.setIdent(url);
                b.setSkipSignCheck(true);
                request = b.build();
            } catch (UnsupportedEncodingException e) {
                ThrowableExtension.printStackTrace(e);
            }
            return request;
        }

    }

    /**
     * Passed to SearchParser to select how the search feed is parsed.
     */
    public enum SearchType {
        TOP_QUERY,
        MY_TEAMS,
        STANDARD,
        DELIMITER
    }
}

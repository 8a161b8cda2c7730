/*
 * Fetches data with a request, parses the response in a parse task, stores the result and notifies
 * the finished callbacks. start always issues a request from the RequestFactory, while refresh
 * issues one only when the data is up to date and no network error is flagged. When a Response
 * arrives, onFeedReady runs a parse task with this object as listener. doInBackground builds a
 * parser for the response from the DataParserFactory, and onPostExecute stores the result in the
 * DataHolder before running the callbacks.
 */
package eu.ralravik.RalraVik_cz.net.updater.request;

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;

public final class RequestUpdater<T> extends AbstractUpdater<T> implements ParseTaskFactory.ParseTaskListener<Response, T> {

    private final RequestFactory requestFactory;
    private final ParseTaskFactory<Response, T> parseTaskFactory;
    private final DataParserFactory<T> parserFactory;
    private final DataHolder<T> dataHolder;

    /**
     * Gives each updater its own new DataHolderImpl to keep its last parsed result.
     */
    public RequestUpdater(RequestFactory requestFactory, ParseTaskFactory<Response, T> parseTaskFactory, DataParserFactory<T> parserFactory) {
        this(requestFactory, parseTaskFactory, parserFactory, new DataHolderImpl<T>());
    }

    public RequestUpdater(RequestFactory requestFactory, ParseTaskFactory<Response, T> parseTaskFactory, DataParserFactory<T> parserFactory, DataHolder<T> dataHolder) {
        this.requestFactory = requestFactory;
        this.parseTaskFactory = parseTaskFactory;
        this.parserFactory = parserFactory;
        this.dataHolder = dataHolder;
    }

    @Override
    protected void onFeedReady(Response response) {
        parseTaskFactory.makeParseTask().execute(response, this);
    }

    @Override
    protected T getData() {
        return dataHolder.getData();
    }

    @Override
    protected void stopImpl() {

    }

    @Override
    protected void resumeImpl() {
        // Resuming replays the stored data to the finished callbacks only while it is up to date.
        // Otherwise nothing is sent until the next parse finishes.
        if (isUpToDate()) {
            runOnFinishedCallbacks(getData());
        }
    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void refreshImpl() {
        if (isUpToDate() && !isInNetworkError()) {
            getFeedDownloader().makeRequest(requestFactory.makeRequest());
        }
    }

    @Override
    protected void startImpl() {
        getFeedDownloader().makeRequest(requestFactory.makeRequest());
    }

    @Override
    public T doInBackground(Response response) {
        return parserFactory.make(response).parse();
    }

    @Override
    public void onPostExecute(T data) {
        dataHolder.setData(data);

        // The result is stored before this check, and a null result then raises
        // NullPointerException, so the callbacks run only with non-null data.
        if (data == null) {
            throw new NullPointerException("Data cannot be null!!!");
        }

        runOnFinishedCallbacks(data);
    }
}

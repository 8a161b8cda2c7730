package eu.ralravik.RalraVik_cz.net.updater.request;

import eu.ralravik.javalib.net.Request;

/**
 * Sends the same request every time.
 */
public class SingleRequestFactory implements RequestFactory {

    private final Request request;

    public SingleRequestFactory(Request request) {
        this.request = request;
    }

    @Override
    public Request makeRequest() {
        // Always the same instance, so every refresh sends an identical request.
        return request;
    }
}

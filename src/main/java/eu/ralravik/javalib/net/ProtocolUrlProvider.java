package eu.ralravik.javalib.net;

/**
 * Adds or swaps the scheme of a URL depending on client settings and per-URL rules.
 */
public interface ProtocolUrlProvider {

    /**
     * returns url with correct prefix (https or http) based on settings of the client
     * @param url url with or without "https://" or "http://" prefix
     * @param forceHttp make one exception and added http://
     * @return url with http or https prefix based on criteria:
     * - if url is always https - return https
     * - if https url required && not excluded && not forceHttp - return https
     * - otherwise - return http
     */
    String getUrlWithProtocol(String url, boolean forceHttp);

}

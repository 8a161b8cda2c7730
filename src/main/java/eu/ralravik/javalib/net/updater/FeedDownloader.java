/*
 * Takes Request objects through makeRequest and has start and stop lifecycle calls.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

public interface FeedDownloader {

    void makeRequest(Request request);

    void start();

    void stop();

}

/*
 * Creates GET and POST Request objects for a URI, plus cancelRequests.
 */
package eu.ralravik.javalib.net.client;

import java.util.Map;

public interface RequestFactory {
	Request makeGetRequest(String uri);

	Request makePostRequest(String uri, Map<String, String> postData);

	void cancelRequests();
}

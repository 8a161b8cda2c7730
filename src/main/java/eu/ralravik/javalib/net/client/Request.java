/*
 * One HTTP request: set headers or post data, then execute it or abort it.
 */
package eu.ralravik.javalib.net.client;

import java.util.Map;

public interface Request {
	void setHeader(String name, String value);

	void addHeader(String name, String value);

	Response execute();

	void abort();

	boolean isAborted();

	void setPostData(Map<String, String> postData);
}

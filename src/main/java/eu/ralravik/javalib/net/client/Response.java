/*
 * Read-only result of a request: status, two header values, text lines and size.
 */
package eu.ralravik.javalib.net.client;

import java.util.List;

public interface Response {
	int statusCode();

	String headerSign();

	long headerTimeInMillis();

	List<String> getText();

	String statusMessage();

	int getSize();
}

/*
 * Generic callback that receives an untyped response object with its status code and headers, or
 * else the failure exception.
 */
package com.bravotra.sdk.networking;

import java.util.List;
import java.util.Map;

public interface ResponseHandler {

	public void onResponse(int statusCode, Object response, Map<String, List<String>> headers);
	public void onFailure(Exception error);
}

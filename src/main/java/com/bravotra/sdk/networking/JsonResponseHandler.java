/*
 * Callback that receives a JSONObject body with its status code and headers, or else the failure
 * exception.
 */
package com.bravotra.sdk.networking;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface JsonResponseHandler {

	public void onResponse(int statusCode, JSONObject response, Map<String, List<String>> headers);
	public void onFailure(Exception error);
}

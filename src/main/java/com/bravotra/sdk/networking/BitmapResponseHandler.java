/*
 * Callback that receives a decoded Bitmap body with its status code and headers, or else the
 * failure exception.
 */
package com.bravotra.sdk.networking;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

public interface BitmapResponseHandler {
	public void onResponse(int statusCode, Bitmap response, Map<String, List<String>> headers);
	public void onFailure(Exception error);
}

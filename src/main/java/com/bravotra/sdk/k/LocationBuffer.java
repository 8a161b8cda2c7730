/*
 * JSON array whose appends are synchronized on the array itself.
 */
package com.bravotra.sdk.k;

import org.json.JSONArray;

class LocationBuffer extends JSONArray {

    @Override
    public JSONArray put(Object value) {
        synchronized (this) {
            return super.put(value);
        }
    }
}

package com.bravotra.sdk.ad;

/**
 * Marker type for data passed to an adapter.
 */
public interface AdData
{

}

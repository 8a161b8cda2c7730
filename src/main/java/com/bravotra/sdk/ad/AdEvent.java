package com.bravotra.sdk.ad;

/**
 * Marker type for adapter event payloads.
 */
public interface AdEvent
{

}

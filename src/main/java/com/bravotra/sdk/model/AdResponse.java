package com.bravotra.sdk.model;

/**
 * The response an AdLoader hands back with a loaded ad.
 */
public class AdResponse {
}

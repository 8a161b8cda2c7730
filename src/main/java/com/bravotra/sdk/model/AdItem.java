package com.bravotra.sdk.model;

/**
 * One ad of the list an AdLoader loads from.
 */
public class AdItem {
}

package com.bravotra.sdk.core;

/**
 * One report session as AnalyticsLogger builds it and ReportsDatabase stores it: the app and SDK it ran
 * in, plus the JSON arrays of the events and crashes logged in it.
 */
public class SessionRecord {

    public long id = -1;
    public String guid;
    public String startTime;
    public long utcOffset;
    public String appId;
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String userAgent;
    public String platform;
    public String logs;
    public String crashes;

    /**
     * Gives every text field a value, since the table declares those columns not null: missing
     * texts become "" and missing event or crash lists "[]".
     */
    public void normalize() {
        guid = guid == null ? "" : guid;
        startTime = startTime == null ? "" : startTime;
        appId = appId == null ? "" : appId;
        appName = appName == null ? "" : appName;
        appVersion = appVersion == null ? "" : appVersion;
        sdkVersion = sdkVersion == null ? "" : sdkVersion;
        userAgent = userAgent == null ? "" : userAgent;
        platform = platform == null ? "" : platform;
        logs = logs == null ? "[]" : logs;
        crashes = crashes == null ? "[]" : crashes;
    }
}

package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's JobParameters (not served by any registry).
 */
public interface JobParameters {

    /**
     * Only the tag; no extras or service.
     */
    String getTag();
}

package com.firebase.jobdispatcher;

import android.app.job.JobInfo;

/**
 * Stand-in for firebase-jobdispatcher's RetryStrategy (not served by any registry): the back-off
 * handed on to Android's JobScheduler when a job asks to be rescheduled.
 */
public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(JobInfo.BACKOFF_POLICY_EXPONENTIAL, 30);
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy(JobInfo.BACKOFF_POLICY_LINEAR, 30);

    final int policy;
    final int initialBackoffSeconds;

    /**
     * No maximum back-off is kept here.
     */
    private RetryStrategy(int policy, int initialBackoffSeconds) {
        this.policy = policy;
        this.initialBackoffSeconds = initialBackoffSeconds;
    }
}

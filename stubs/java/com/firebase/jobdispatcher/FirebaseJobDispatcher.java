package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's dispatcher (not served by any registry): schedules and
 * cancels jobs through its driver.
 */
public final class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    public int cancel(String tag) {
        driver.cancel(tag);
        // Always reports success, whatever cancel did.
        return 0;
    }
}

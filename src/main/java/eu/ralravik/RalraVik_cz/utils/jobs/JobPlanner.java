/*
 * Schedules three jobs through Firebase JobDispatcher with the Google Play driver: a one-shot
 * retry of important requests, a one-shot push registration retry, and a daily recurring push
 * token refresh. Each job is identified by its tag, which the cancel calls use. A static field
 * holds one planner, set by getInstance and also by any direct construction, so the last one built
 * is the one returned. Every plan call logs a debug message.
 */
package eu.ralravik.RalraVik_cz.utils.jobs;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsJobService;
import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;
import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

public class JobPlanner {

    private static final String PUSH_REGISTRATION_JOB_TAG = "register-pushes-job";
    private static final String PUSH_TOKEN_REFRESH_JOB_TAG = "push-token-refresh-job";

    private static final String IMPORTANT_REQUESTS_RETRY_JOB_TAG = "important-requests-retry-job";

    private static JobPlanner instance;

    private final FirebaseJobDispatcher jobDispatcher;

    JobPlanner(@AppContext Context context) {
        this.jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        instance = this;
    }

    /**
     * Returns the existing instance and ignores the context if one exists. Otherwise it creates
     * one under the class lock, checking again inside the lock so that threads racing here build
     * only one.
     */
    public static JobPlanner getInstance(Context context) {
        if(instance == null) {
            synchronized (JobPlanner.class) {
                if(instance == null) {
                    instance = new JobPlanner(context);
                }
            }
        }
        return instance;
    }

    public void planRetryImportantRequestsJob() {
        // Cancelling by tag first means repeated calls leave a single pending retry, with its
        // window starting again.
        cancelRetryImportantRequests();
        jobDispatcher.mustSchedule(getImportantRequestsRetryJob());

        log("Retry important requests planned.");
    }

    public void planResubscribePushToken() {
        // Unlike the important-requests plan, nothing is cancelled first;
        // cancelResubscribePushToken is the separate way to drop this job.
        jobDispatcher.mustSchedule(getResubscribePushTokenJob());

        log("Resubscribe push token planned.");
    }

    public void cancelResubscribePushToken() {
        jobDispatcher.cancel(PUSH_REGISTRATION_JOB_TAG);
    }

    public void planPushTokenRefresh() {
        jobDispatcher.mustSchedule(getPushTokenRefreshJob());

        log("Push token refresh planned.");
    }

    private void cancelRetryImportantRequests() {
        jobDispatcher.cancel(IMPORTANT_REQUESTS_RETRY_JOB_TAG);
    }

    /**
     * The window is in seconds: earliest after 86400 (24 hours), latest 600 seconds after that,
     * repeating with linear retry.
     */
    private Job getPushTokenRefreshJob() {
        return jobDispatcher.newJobBuilder()
            .setService(RefreshPushTokenJobService.class)
            .setTag(PUSH_TOKEN_REFRESH_JOB_TAG)
            .setConstraints(new int[]{2})
            .setLifetime(1)
            .setTrigger(Trigger.executionWindow(60 * 60 * 24, 60 * 60 * 24 + 600)) // about once a day
            .setRecurring(true)
            .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
            .build();
    }

    /**
     * One-shot job that runs between 60 and 120 seconds after scheduling and is retried on the
     * library's linear backoff.
     */
    private Job getImportantRequestsRetryJob() {
        return jobDispatcher.newJobBuilder()
            .setService(RetryImportantRequestsJobService.class)
            .setTag(IMPORTANT_REQUESTS_RETRY_JOB_TAG)
            .setConstraints(new int[]{2})
            .setLifetime(1)
            .setTrigger(Trigger.executionWindow(60, 120)) // cca one minute
            .setRecurring(false)
            .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
            .build();
    }

    private Job getResubscribePushTokenJob() {
        return jobDispatcher.newJobBuilder()
            .setService(PushRegistrationRetryJobService.class)
            .setTag(PUSH_REGISTRATION_JOB_TAG)
            .setConstraints(new int[]{2})
            .setLifetime(1)
            .setTrigger(Trigger.executionWindow(60, 120)) // cca one minute
            .setRecurring(false)
            .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
            .build();
    }

    /**
     * The message is only passed on inside the onEnabled callback given to Kocka at DEBUG level.
     */
    private void log(final String msg) {
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log(msg);
            }
        });
    }
}

package eu.ralravik.RalraVik_cz.utils.jobs;

import android.content.Context;

import com.firebase.jobdispatcher.f;
import com.firebase.jobdispatcher.h;
import com.firebase.jobdispatcher.o;
import com.firebase.jobdispatcher.y;
import com.firebase.jobdispatcher.z;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsJobService;
import eu.ralravik.RalraVik_cz.push.PushRegistrationRetryJobService;
import eu.ralravik.RalraVik_cz.service.refreshUserToken.RefreshPushTokenJobService;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

/**
 * Schedules the app's background jobs by tag; a job planned again under the same tag is expected
 * to replace the earlier one.
 */
public class JobPlanner {

    private static final String PUSH_REGISTRATION_JOB_TAG = "register-pushes-job";
    private static final String PUSH_TOKEN_REFRESH_JOB_TAG = "push-token-refresh-job";

    private static final String IMPORTANT_REQUESTS_RETRY_JOB_TAG = "important-requests-retry-job";

    private static JobPlanner instance;

    private final f jobDispatcher;

    /**
     * Constructing any instance, including through the factory, overwrites the shared static
     * instance.
     */
    JobPlanner(@AppContext Context context) {
        this.jobDispatcher = new f(new h(context));
        instance = this;
    }

    /**
     * Double-checked lazy init; the field is not volatile, and the context is used only on first
     * creation.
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
        // Cancels the pending retry first so that repeated calls leave at most one queued job.
        cancelRetryImportantRequests();
        jobDispatcher.b(getImportantRequestsRetryJob());

        log("Retry important requests planned.");
    }

    public void planResubscribePushToken() {
        jobDispatcher.b(getResubscribePushTokenJob());

        log("Resubscribe push token planned.");
    }

    public void cancelResubscribePushToken() {
        jobDispatcher.a(PUSH_REGISTRATION_JOB_TAG);
    }

    public void planPushTokenRefresh() {
        jobDispatcher.b(getPushTokenRefreshJob());

        log("Push token refresh planned.");
    }

    private void cancelRetryImportantRequests() {
        jobDispatcher.a(IMPORTANT_REQUESTS_RETRY_JOB_TAG);
    }

    private o getPushTokenRefreshJob() {
        return jobDispatcher.a()
            .a(RefreshPushTokenJobService.class)
            .a(PUSH_TOKEN_REFRESH_JOB_TAG)
            .a(new int[]{2})
            .a(1)
            .a(z.a(60 * 60 * 24, 60 * 60 * 24 + 600)) // about once a day
            .b(true)
            .a(y.b)
            .j();
    }

    private o getImportantRequestsRetryJob() {
        return jobDispatcher.a()
            .a(RetryImportantRequestsJobService.class)
            .a(IMPORTANT_REQUESTS_RETRY_JOB_TAG)
            .a(new int[]{2})
            .a(1)
            .a(z.a(60, 120)) // cca one minute
            .b(false)
            .a(y.b)
            .j();
    }

    private o getResubscribePushTokenJob() {
        return jobDispatcher.a()
            .a(PushRegistrationRetryJobService.class)
            .a(PUSH_REGISTRATION_JOB_TAG)
            .a(new int[]{2})
            .a(1)
            .a(z.a(60, 120)) // cca one minute
            .b(false)
            .a(y.b)
            .j();
    }

    private void log(final String msg) {
        // The callback runs only when debug logging is enabled, which skips message building
        // otherwise.
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log(msg);
            }
        });
    }
}

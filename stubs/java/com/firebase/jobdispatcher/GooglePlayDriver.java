package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * Stand-in for firebase-jobdispatcher's driver (not served by any registry): hands each job on to
 * Android's own JobScheduler, which runs {@link JobSchedulerService} when the job is due; that
 * service starts the job's {@link JobService}. A job scheduled again under its tag replaces the
 * earlier one.
 */
public final class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(Job job) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(JobSchedulerService.EXTRA_SERVICE, job.service.getName());
        extras.putString(JobSchedulerService.EXTRA_TAG, job.tag);

        // Lifetime is ignored; jobs do not survive a reboot.
        JobInfo.Builder builder = new JobInfo.Builder(jobId(job.tag), new ComponentName(context, JobSchedulerService.class))
                .setExtras(extras)
                .setBackoffCriteria(job.retryStrategy.initialBackoffSeconds * 1000L, job.retryStrategy.policy);
        if (job.recurring) {
            builder.setPeriodic(job.trigger.windowEnd * 1000L);
        } else {
            builder.setMinimumLatency(job.trigger.windowStart * 1000L);
            builder.setOverrideDeadline(job.trigger.windowEnd * 1000L);
        }
        // Constraints other than any network are dropped here.
        for (int constraint : job.constraints) {
            if (constraint == Job.ON_ANY_NETWORK) {
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }
        }
        scheduler().schedule(builder.build());
    }

    void cancel(String tag) {
        scheduler().cancel(jobId(tag));
    }

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    static int jobId(String tag) {
        return tag.hashCode();
    }
}

package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-jobdispatcher's JobService (not served by any registry). Started by
 * {@link JobSchedulerService} with action {@link #ACTION_EXECUTE} and the job's tag; it runs
 * onStartJob, and jobFinished reports back to Android's JobScheduler.
 */
public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        JobSchedulerService.finished(job.getTag(), needsReschedule);
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            final String tag = intent.getStringExtra(JobSchedulerService.EXTRA_TAG);
            JobParameters job = new JobParameters() {
                @Override
                public String getTag() {
                    return tag;
                }
            };
            JobSchedulerService.started(tag, this, job);
            if (!onStartJob(job)) {
                jobFinished(job, false);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder; jobs come in by startService, unlike the library's bound service.
        return null;
    }
}

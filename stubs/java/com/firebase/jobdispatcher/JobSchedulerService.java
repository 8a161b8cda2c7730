package com.firebase.jobdispatcher;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the firebase-jobdispatcher stand-in: the platform job service that Android's
 * JobScheduler runs for every job of {@link GooglePlayDriver}. It starts the job's own
 * {@link JobService} and holds the platform job until that service calls jobFinished. The manifest
 * declares it with the permission android.permission.BIND_JOB_SERVICE.
 */
public class JobSchedulerService extends android.app.job.JobService {

    static final String EXTRA_SERVICE = "com.firebase.jobdispatcher.service";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.tag";

    private static final Map<String, Running> RUNNING = new HashMap<>();

    private static final class Running {
        final JobSchedulerService platformService;
        final android.app.job.JobParameters platformJob;
        JobService service;
        JobParameters job;

        Running(JobSchedulerService platformService, android.app.job.JobParameters platformJob) {
            this.platformService = platformService;
            this.platformJob = platformJob;
        }
    }

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        String tag = params.getExtras().getString(EXTRA_TAG);
        synchronized (RUNNING) {
            RUNNING.put(tag, new Running(this, params));
        }
        startService(new Intent(JobService.ACTION_EXECUTE)
                .setClassName(this, params.getExtras().getString(EXTRA_SERVICE))
                .putExtra(EXTRA_TAG, tag));
        return true;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        Running running;
        synchronized (RUNNING) {
            running = RUNNING.remove(params.getExtras().getString(EXTRA_TAG));
        }
        return running != null && running.service != null && running.service.onStopJob(running.job);
    }

    static void started(String tag, JobService service, JobParameters job) {
        synchronized (RUNNING) {
            Running running = RUNNING.get(tag);
            if (running != null) {
                running.service = service;
                running.job = job;
            }
        }
    }

    static void finished(String tag, boolean needsReschedule) {
        Running running;
        synchronized (RUNNING) {
            running = RUNNING.remove(tag);
        }
        if (running != null) {
            running.platformService.jobFinished(running.platformJob, needsReschedule);
        }
    }
}

/*
 * Runs a background job that invalidates the push token, waits for the entry point to load the
 * init features, then calls enableChanged on the push factory and finishes the job without
 * rescheduling; onCreate must inject pushFactory before onStartJob uses it.
 */
package eu.ralravik.RalraVik_cz.service.refreshUserToken;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import dagger.android.AndroidInjection;

import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.javalib.entryPoint.Listener;

import javax.inject.Inject;

public class RefreshPushTokenJobService extends JobService {
    @Inject
    PushFactory pushFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        pushFactory.invalidateToken();
        EntryPointManagerFactory.getEntryPointManager().getLoadController().waitFor(new Listener() {
            @Override
            public void onReady() {
                pushFactory.enableChanged(() -> jobFinished(params, false));
            }

            @Override
            public void onError(boolean isRepeatable) {
                jobFinished(params, false);
            }
        }, EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures());
        // True marks the work as still running; it ends only when one of the listener callbacks
        // calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

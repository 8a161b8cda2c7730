/*
 * Retries push subscription as a scheduled job. onStartJob waits until the entry point load
 * controller reports the listed init features ready, then re-applies the push setting through
 * PushFactory. It marks the job finished without rescheduling when that completes or when loading
 * fails. Returning true tells the dispatcher work continues asynchronously.
 */
package eu.ralravik.RalraVik_cz.push;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.javalib.entryPoint.Listener;

public class PushRegistrationRetryJobService extends JobService {

    /**
     * Set by the members injector during onCreate; used only after loading is ready.
     */
    PushFactory pushFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        dagger.android.AndroidInjection.inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        EntryPointManagerFactory.getEntryPointManager().getLoadController().waitFor(
                new Listener() {
                    @Override
                    public void onReady() {
                        // The job is finished only when the subscribe or unsubscribe work reports
                        // completion through this callback.
                        pushFactory.enableChanged(() -> jobFinished(job, false));
                    }

                    @Override
                    public void onError(boolean fatal) {
                        // Fatal or not, a load error ends the job without asking for a reschedule.
                        jobFinished(job, false);
                    }
                },
                EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures()
        );
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false means a stopped job is not rescheduled by the dispatcher.
        return false;
    }
}

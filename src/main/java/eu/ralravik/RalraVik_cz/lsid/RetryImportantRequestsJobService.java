/*
 * A background job that waits for the app's init features and then resends the stale important
 * LSID requests. It reports completion to the job dispatcher once every resend has answered, or at
 * once if loading fails.
 */
package eu.ralravik.RalraVik_cz.lsid;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.OnJobFinishedCallback;

public class RetryImportantRequestsJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters job) {

        Kocka.log(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("Trying to resend important requests from LSID");
            }
        });


        EntryPointManagerFactory.getEntryPointManager().getLoadController().waitFor(new Listener() {
            @Override
            public void onReady() {
                // A fresh Net is enough, because the important list and pending requests are
                // static and shared.
                Net net = new Net();
                net.resendImportantRequests(new OnJobFinishedCallback() {
                    @Override
                    public void onFinished() {
                        // Passing false tells the dispatcher not to reschedule this run.
                        jobFinished(job, false);
                    }
                });
            }

            @Override
            public void onError(boolean fatal) {
                jobFinished(job, false);
            }
        }, EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures());
        // Returning true means the work continues asynchronously until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false means a stopped job is not retried.
        return false;
    }
}

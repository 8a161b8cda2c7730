package eu.ralravik.RalraVik_cz.push;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.firebase.jobdispatcher.JobSchedulerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The push subscription fails while the push server can't be reached; the app plans its retry job
 * through the jobdispatcher (Android's JobScheduler). When Android runs the due job, the
 * PushRegistrationRetryJobService subscribes the token again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationRetryJobTest {

    /**
     * The stub servers are stopped after each test so that the next subscription attempt cannot
     * reach them.
     */
    @After
    public void stopServers() {
        StubServers.stop();
    }

    @Test
    public void failedSubscriptionIsRetriedByTheJob() throws IOException {
        AppHost host = new AppHost();
        host.run(1000);
        // The stub servers are started only once the retry job is found, so this subscription is
        // meant to fail and plan that job.
        PushFactory.shared().subscribeAll(OnJobFinishedCallback.Dummy);
        JobInfo job = null;
        // Waits at most 300 × 100 ms = 30 s for the job to be planned.
        for (int i = 0; i < 300 && job == null; i++) {
            host.run(100);
            job = pendingJob("register-pushes-job");
        }
        assertNotNull(job);

        StubServers.start();
        JobSchedulerService platformService = Robolectric.buildService(JobSchedulerService.class).create().get();
        // Runs the job as Android would once it is due. The job's extras carry the jobdispatcher
        // tag, which selects the retry job.
        platformService.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        List<Map<String, String>> subscribed = PushNotificationTest.awaitReceived(host, "/lsnp/v2/android-subscribe-token/");
        assertEquals(1, subscribed.size());
        // The retry must subscribe the same user token the app holds.
        assertEquals(PushFactory.shared().getUserToken(), subscribed.get(0).get("token"));
    }

    private static JobInfo pendingJob(String tag) {
        JobScheduler scheduler = (JobScheduler) App.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // The jobdispatcher keeps its own tag in the platform job's extras under this key.
            if (tag.equals(job.getExtras().getString("com.firebase.jobdispatcher.tag"))) {
                return job;
            }
        }
        return null;
    }
}

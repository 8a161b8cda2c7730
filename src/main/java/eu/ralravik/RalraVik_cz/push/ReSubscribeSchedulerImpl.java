/*
 * Adapts the library's resubscribe scheduling to the app's job planner. Scheduling and cancelling
 * map one-to-one onto planning and cancelling the resubscribe push token job.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.ReSubscribeScheduler;

public class ReSubscribeSchedulerImpl implements ReSubscribeScheduler {

    private JobPlanner jobPlanner;

    public ReSubscribeSchedulerImpl(JobPlanner jobPlanner) {
        this.jobPlanner = jobPlanner;
    }

    @Override
    public void scheduleResubscribe() {
        jobPlanner.planResubscribePushToken();
    }

    @Override
    public void cancelScheduledResubscribe() {
        jobPlanner.cancelResubscribePushToken();
    }
}

/*
 * Counts requests created by make and calls a job-finished callback once all have answered and
 * onFinished has been registered. Callers create every request first and then call onFinished,
 * which fires at once if nothing is pending.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.javalib.push.OnJobFinishedCallback;

class RequestsMonitor {

    private int requestsInProgress = 0;
    private OnJobFinishedCallback onJobFinishedCallback;

    public Net.Request make() {
        requestsInProgress++;
        // The type is null because the monitor's requests are sent through requestUrl with an
        // explicit URL, which never reads the type.
        return new Net.Request(null, new Net.Callback() {
            @Override
            public void onResult(Net.Result result) {
                requestsInProgress--;
                tryRunOnFinished();
            }

            @Override
            public void onError(Net.Result result) {
                requestsInProgress--;
                tryRunOnFinished();
            }
        });
    }

    public void onFinished(OnJobFinishedCallback onJobFinishedCallback) {
        this.onJobFinishedCallback = onJobFinishedCallback;
        tryRunOnFinished();
    }

    /**
     * Fires whenever the count is zero after a callback is registered, including right at
     * registration.
     */
    private void tryRunOnFinished() {
        if (requestsInProgress == 0 && onJobFinishedCallback != null) {
            onJobFinishedCallback.onFinished();
        }
    }
}

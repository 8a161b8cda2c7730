package eu.ralravik.javalib.push;

public interface OnJobFinishedCallback {

    /**
     * For callers that need not know when the job finished.
     */
    OnJobFinishedCallback Dummy = new OnJobFinishedCallback() {
        @Override
        public void onFinished() {
        }
    };

    /**
     * Called when the job is done; pass Dummy when nobody waits for it.
     */
    void onFinished();
}

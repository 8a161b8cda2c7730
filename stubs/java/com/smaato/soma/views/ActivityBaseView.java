package com.smaato.soma.views;

import android.content.Context;

import com.smaato.soma.BaseView;

/**
 * Stand-in for the Smaato SDK's activity-bound banner view (Smaato SOMA SDK, not served by any registry).
 */
public class ActivityBaseView extends BaseView {

    private final Context activityContext;

    public ActivityBaseView(Context activityContext) {
        this.activityContext = activityContext;
    }

    public Context getActivityContext() {
        return activityContext;
    }
}

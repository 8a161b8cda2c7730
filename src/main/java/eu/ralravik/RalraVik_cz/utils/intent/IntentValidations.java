package eu.ralravik.RalraVik_cz.utils.intent;

import android.content.Context;
import android.content.Intent;

public final class IntentValidations {

    private IntentValidations() {
    }

    /**
     * True when some exported activity can be started with the intent.
     */
    public static boolean hasCallableActivities(Context context, Intent intent) {
        // Check before starting an implicit intent, because starting one that nothing can handle
        // throws.
        return new CallableActivitiesValidator().validate(context, intent);
    }
}

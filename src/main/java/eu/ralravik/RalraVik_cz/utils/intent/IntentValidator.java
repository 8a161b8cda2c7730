package eu.ralravik.RalraVik_cz.utils.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentValidator {

    /**
     * True when the intent passes this validator's check in the given context.
     */
    boolean validate(Context context, Intent intent);
}

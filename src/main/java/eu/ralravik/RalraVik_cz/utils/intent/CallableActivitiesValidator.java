package eu.ralravik.RalraVik_cz.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class CallableActivitiesValidator implements IntentValidator {
    /**
     * Returns true if intent is valid - android operation system
     * by specifying scheme and action is able to find an exported component which can handle this intent.
     *
     * @param context owner of intent
     * @param intent intent to check
     * @return true if intent is valid, false otherwise
     */
    @Override
    public boolean validate(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, the ones a
        // plain startActivity can reach.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if(!list.isEmpty()) {
            for(ResolveInfo info : list) {
                // A match is rejected if it has no activityInfo or is not exported, because other
                // apps could not launch it.
                if(info.activityInfo!=null && info.activityInfo.exported) {
                    return true;
                }
            }
        }
        return false;
    }

}

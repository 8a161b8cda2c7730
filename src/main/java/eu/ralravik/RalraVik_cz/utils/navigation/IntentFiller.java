package eu.ralravik.RalraVik_cz.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

/**
 * Writes the fragment to show and its context into an intent for the receiving activity.
 */
public class IntentFiller {

    /**
     * Fill intent that to ActivityView will him use to determinate content which
     * should be shown.
     *
     * @param toIntent intent to fill
     * @param fragmentClass content fragment
     * @param fragmentTag fragment tag
     * @param fragmentArguments fragment arguments
     * @param participantId participant ID
     * @param sportId sport ID
     */
    public void fill(
        Intent toIntent,
        final Class<? extends LsFragment> fragmentClass,
        final String fragmentTag,
        final Bundle fragmentArguments,
        final int participantId,
        final int sportId
    ) {
        Intrinsics.checkParameterIsNotNull(toIntent, "toIntent");
        Intrinsics.checkParameterIsNotNull(fragmentClass, "fragmentClass");
        Intrinsics.checkParameterIsNotNull(fragmentTag, "fragmentTag");
        // All four objects must be non-null; the ids are primitives and have no such check.
        Intrinsics.checkParameterIsNotNull(fragmentArguments, "fragmentArgs");
        Bundle bundle = StackFragment.makeArguments(fragmentClass, fragmentTag, fragmentArguments);

        // REORDER_TO_FRONT brings an existing instance of the target activity to the front instead
        // of stacking a new copy.
        toIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The receiving side reads these extra keys, so renaming one breaks navigation.
        toIntent.putExtra("FRAGMENT_ARGUMENTS_BUNDLE", bundle);
        toIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", participantId);
        toIntent.putExtra("ARG_SPORT_ID", sportId);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public final void onEnabled(LogManager logManager) {
                StringBuilder builder = new StringBuilder();
                // The value labelled "day" here is actually the participant id.
                logManager.log(builder.append("Prepare new intent- class: ").append(fragmentClass.getName()).append(", tag: ").append(fragmentTag).append(", sport: ").append(sportId).append(", day: ").append(participantId).append(", args: ").append(fragmentArguments).toString());
            }
        });

    }
}

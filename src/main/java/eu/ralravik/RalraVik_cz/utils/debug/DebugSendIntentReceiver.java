package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Inject;

/**
 * Target of the debug notification's action: sends the push log as text to an app the tester
 * picks.
 */
public class DebugSendIntentReceiver extends BroadcastReceiver {

    @Inject
    PushLogger pushLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because pushLogger stays null until injection.
        AndroidInjection.inject(this, context);

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, "Push log");
        send.putExtra(Intent.EXTRA_TEXT, PushLoggerFactory.dump(pushLogger));
        Intent chooser = Intent.createChooser(send, "Push log");
        // A receiver's context has no activity task, so starting an activity from it needs
        // NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

/*
 * Runs clean-up after the app is updated. Both receivers inject a PushFactory and call onUpdate,
 * which logs, runs the push factory's enable-changed step with a dummy callback, stops the
 * download service and removes the stored update APK. PackageReplacedReceiver acts only when the
 * broadcast's data names this app's package, while MyPackageReplacedReceiver acts on every
 * broadcast it receives.
 */
package eu.ralravik.RalraVik_cz;

import dagger.android.AndroidInjection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateService;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.push.OnJobFinishedCallback;

import javax.inject.Inject;

public class AppUpdatedReceiver {
    /**
     * on package replaced (update)
     */
    public static class PackageReplacedReceiver extends BroadcastReceiver {

        @Inject
        PushFactory pushFactory;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String packageName = App.getInstance().getPackageName();
            final String data = intent.getDataString();
            // Drops the first eight characters, the "package:" prefix of a package broadcast's
            // data string, e.g. "package:com.example" becomes "com.example", before comparing.
            if (data.substring(8).equals(packageName)) {
                // Injection happens only after the match, so broadcasts for other packages do no
                // work.
                AndroidInjection.inject(this, context);
                AppUpdatedReceiver.onUpdate(pushFactory);
            }
        }

    }

    public static class MyPackageReplacedReceiver extends BroadcastReceiver {

        @Inject
        PushFactory pushFactory;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            AndroidInjection.inject(this, context);
            AppUpdatedReceiver.onUpdate(pushFactory);
        }
    }

    private static void onUpdate(PushFactory pushFactory) {
        Kocka.log(Level.DEBUG, manager -> manager.log("App updated"));
        pushFactory.enableChanged(OnJobFinishedCallback.Dummy);
        DownloadService.stop(true);
        ApkUpdateService.removeApk();
    }
}

/*
 * Adapts an Android ProgressDialog to the ApkUpdateProgressDialog interface, so the APK download
 * can report a determinate horizontal percentage bar. The dialog is built once in the constructor
 * and reused, and show resets it to zero before displaying it.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.ProgressDialog;
import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.service.apkSelfUpdate.ApkUpdateProgressDialog;

public class ApkUpdateProgressDialogImpl implements ApkUpdateProgressDialog {

    final private ProgressDialog progressDialog;

    public ApkUpdateProgressDialogImpl(Context context) {
        super();
        progressDialog = new ProgressDialog(context, R.style.RalravikDialogTheme);
        progressDialog.setTitle("Downloading apk");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
    }

    @Override
    public void show() {
        // Resetting here means a reused dialog never opens at the previous download's value.
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    public void hide() {
        progressDialog.hide();
    }

    @Override
    public void setProgress(int progress) {
        progressDialog.setProgress(progress);
    }

}

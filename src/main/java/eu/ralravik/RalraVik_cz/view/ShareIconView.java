/*
 * An image button that captures the detail view held in detailViewParent as a JPEG screenshot with
 * a logo header for the sport given by shareSportId, then offers that file through a system share
 * chooser. The setters must run before share(): without a ShareInfo it returns at once, and a null
 * detail parent fails at findViewById. When the detail view holds the advert banner, the banner is
 * hidden first and the capture waits for the next layout pass, so the banner is not in the image.
 * The banner is made visible again after the capture.
 */
package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.ScreenshotCreator;
import eu.ralravik.RalraVik_cz.utils.ViewHelper;
import eu.ralravik.RalraVik_cz.utils.filesystem.ImageFileCreator;

import java.io.File;

public class ShareIconView extends ImageButton implements eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView {

    private ShareInfo shareInfo;
    private ViewGroup detailViewParent;
    /**
     * Passed to Sports.getById to pick the sport for the logo header and for analytics; it stays 0
     * until setShareSportId is called.
     */
    private int shareSportId;

    public ShareIconView(Context context) {
        super(context);
    }

    public ShareIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShareInfo(ShareIconView.ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareSportId(int sportId) {
        shareSportId = sportId;
    }

    public void setDetailViewParent(ViewGroup detailViewParent) {
        this.detailViewParent = detailViewParent;
    }


    public void share(final Activity activity) {
        if (shareInfo == null) {
            return;
        }

        // Local final copy so the anonymous listener and runnable capture the parent that was
        // current when share was called.
        final View detailViewParent = this.detailViewParent;
        final View bannerView = detailViewParent.findViewById(R.id.advert_zone_mopub);

        if (bannerView != null) {
            // The listener goes on the banner's parent before the banner is hidden, so the layout
            // pass caused by the GONE change reaches it.
            ViewTreeObserver vto = ((ViewGroup) bannerView.getParent()).getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so the capture runs once per share call and not on
                    // every later layout of the parent.
                    ViewHelper.removeOnGlobalLayoutListener(
                            ((ViewGroup) bannerView.getParent()), this);

                    // Posting defers the capture until the current layout pass has finished, so
                    // the view is drawn without the banner; the banner is restored only after the
                    // capture.
                    bannerView.post(new Runnable() {
                        @Override
                        public void run() {
                            takeScreenshotAndShare(activity, detailViewParent);
                            bannerView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });

            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
        } else {
            takeScreenshotAndShare(activity, detailViewParent);
        }
    }


    private void takeScreenshotAndShare(Activity activity, View view) {

        // The sport decides the logo header and the id sent to analytics.
        Sport sport = Sports.getById(shareSportId);

        // take screenshot
        Context context = getContext();
        ScreenshotCreator screenshotCreator = new ScreenshotCreator(context, view);
        Bitmap screenshot = screenshotCreator.createScreenshotWithLogoHeader(sport);

        // save screenshot
        ImageFileCreator imageFileCreator = new ImageFileCreator();
        File file = getFileForScreenshot();
        // Quality 85 on the 0 to 100 JPEG scale.
        imageFileCreator.createJPEGImageFile(file, screenshot, 85);

        // send intent
        Bundle bundle = new Bundle();
        // Subject and text extras are copied from ShareInfo into the bundle attached to the send
        // intent.
        if (shareInfo != null) {
            bundle.putString(Intent.EXTRA_SUBJECT, shareInfo.getSubject());
            bundle.putString(Intent.EXTRA_TEXT, shareInfo.getText());
        }
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws IllegalArgumentException unless a provider is declared with exactly this
        // authority.
        String authority = context.getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent shareIntent = imageFileCreator.getSendIntentForImageFile(uri, bundle);
        Intent chooser = Intent.createChooser(shareIntent, Translate.get("TRANS_PORTABLE_SHARE_LABEL"));
        activity.startActivity(chooser);

        // analytics
        Analytics.getInstance().trackShare(shareInfo.getAnalyticsShareType(), sport.getId());
    }


    /**
     * Always returns the same path, so each share overwrites the previous screenshot; the mkdirs
     * result can be ignored because a directory that already exists also yields false.
     */
    private File getFileForScreenshot() {
        File file = new File(FileUtils.getFilesRootDirectory() + "/screenshot");
        //noinspection ResultOfMethodCallIgnored
        file.mkdirs();
        file = new File(file, "screenshot.jpg");
        return file;
    }
}

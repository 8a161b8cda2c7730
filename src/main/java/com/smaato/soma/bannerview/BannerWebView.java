/*
 * Displays an ad banner in a WebView and turns the user's touches into ad actions. The anonymous
 * touch listener treats a release as a click if it falls inside the view, is outside the cooldown
 * and the banner is not expanded. On a click it fires beacons once, marks the view as clicked and,
 * unless the current package already handled the click, has scheduleShowButton message the
 * animator handler. Alternating horizontal swipes counted by SwipeTouchListener attach or remove a
 * small report button. That button leads through a confirm dialog and a reason dialog to an email
 * intent carrying ad details and a screenshot. sendClickRequest builds a click request at most
 * once per view and starts it from the main looper.
 */
package com.smaato.soma.bannerview;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.smaato.soma.BaseView;
import com.smaato.soma.R;
import com.smaato.soma.ReceivedBanner;
import com.smaato.soma.SafeTask;
import com.smaato.soma.debug.LogLevel;
import com.smaato.soma.debug.LogMessage;
import com.smaato.soma.debug.Logger;
import com.smaato.soma.internal.requests.click.ClickRequestTask;
import com.smaato.soma.internal.statemachine.BannerStateMachine;
import com.smaato.soma.internal.utils.BeaconRequestTask;
import com.smaato.soma.internal.utils.ClickValidator;
import com.smaato.soma.internal.utils.DisplayConverter;
import com.smaato.soma.types.AdType;
import com.smaato.soma.views.ActivityBaseView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

public class BannerWebView extends WebView {

    /**
     * Created on the first attach and reused afterwards; each attach wraps it in a fresh
     * RelativeLayout.
     */
    ImageView closeButton;

    /**
     * Tracks whether the report button is currently shown; the swipe logic reads it to decide
     * whether a swipe counts up or down.
     */
    boolean buttonAttached = false;

    private BaseView adSettings;

    private ReceivedBanner receivedBanner;

    private BannerWebView.VisibilityListener onVisibilityChangedListener;

    /**
     * Last visibility reported to the listener; it starts false, so the first change to visible is
     * reported.
     */
    private boolean isVisible;

    /**
     * Once true, later clicks no longer send beacons.
     */
    private boolean userClicked = false;

    /**
     * Set before the click request is built and never cleared, so sendClickRequest acts at most
     * once per view.
     */
    private boolean clickRequestSent;

    public BannerWebView(Context paramContext, ReceivedBanner paramAdSpaceSettings, BaseView paramBridgeAdSettings)
    {
        super(paramContext);
        this.adSettings = paramBridgeAdSettings;
        this.receivedBanner = paramAdSpaceSettings;

        if (buttonAttached)
        {
            addReportButton();
        }
        // SwipeTouchListener's onTouch feeds the gesture detector, and this subclass adds the
        // click handling on top.
        setOnTouchListener(new SwipeTouchListener(paramContext)
        {
            // Counts up while the button is detached and down while it is attached; for example,
            // ten counted swipes attach it, and ten more bring the count back to 0 and remove it.
            int swipeCount = 0;

            long lastToggleTime = 0;
            // Both swipe directions do the same thing here; the alternation rule in
            // SwipeGestureListener already decides which strokes count.
            public void onSwipeRight()
            {
                if (BannerWebView.this.buttonAttached)
                    this.swipeCount--;
                else {
                    this.swipeCount += 1;
                }
                updateCloseButton();
            }

            public void onSwipeLeft()
            {
                if (BannerWebView.this.buttonAttached)
                    this.swipeCount--;
                else {
                    this.swipeCount += 1;
                }
                updateCloseButton();
            }

            public boolean onTouch(View view, final MotionEvent event)
            {
                // The gesture detector runs first, so swipes are counted even when the banner is
                // expanded and the click logic below is skipped.
                super.onTouch(view, event);

                if (adSettings.getBannerState().getCurrentState() == BannerStateMachine.BannerState.STATE_BANNEREXPANDED)
                    return false;
                Boolean consumeEvent;
                consumeEvent = ((Boolean)new SafeTask() {
                    public Boolean handle() {
                        // Only a release that falls outside the cooldown is treated as a click.
                        if ((event.getAction() == 1) && (!isInCooldown()))
                        {
                            // A release outside the view's bounds is swallowed: returning true
                            // consumes it without beacons or an animator message.
                            if (!ClickValidator.getInstance().isClickInsideView(view, event.getX(), event.getY())) {
                                Logger.log(new LogMessage("SOMA", "Click was outside the banner view, skipping expand ...", 1, LogLevel.WARNING));
                                return true;
                            }

                            // Beacons fire only on the first click; the flag set just after this
                            // stops any repeats.
                            if (!BannerWebView.this.isUserClicked()) {
                                new BeaconRequestTask().execute(new Vector[] { BannerWebView.this.receivedBanner.getBeacons() });
                            }

                            ((BannerWebView)view).setUserClicked(true);

                            // Scrollbars are turned on once the user has clicked.
                            view.setVerticalScrollBarEnabled(true);
                            view.setHorizontalScrollBarEnabled(true);

                            // When the current package reports the click as already handled, no
                            // animator message is sent.
                            if (!adSettings.getCurrentPackage().isClickHandled())
                                BannerWebView.this.scheduleShowButton();
                        }
                        // Consumes only events with action value 2, which keeps them from the
                        // WebView's own handling; all other events not consumed above pass
                        // through.
                        return Boolean.valueOf(event.getAction() == 2);
                    }

                    public Object process() {
                        return handle();
                    }
                }
                .execute()).booleanValue();
                return consumeEvent.booleanValue();
            }

            // True within two seconds after the report button was last toggled.
            boolean isInCooldown()
            {
                return (this.lastToggleTime != 0L) && (System.currentTimeMillis() - this.lastToggleTime <= 2000L);
            }

            // Ten swipes attach the report button, swiping back down to zero removes it.
            private void updateCloseButton() {
                new SafeTask() {
                    public Void handle() {
                        if ((swipeCount >= 10) && (!BannerWebView.this.buttonAttached))
                            BannerWebView.this.addReportButton();
                        else if ((swipeCount <= 0) && (BannerWebView.this.buttonAttached))
                        {
                            // Cleared before removal, and the button is detached from its wrapper
                            // layout so that a later addReportButton can add it to a new one.
                            BannerWebView.this.buttonAttached = false;
                            ((ViewGroup)BannerWebView.this.closeButton.getParent()).removeView(BannerWebView.this.closeButton);
                        }
                        // Refreshed on every counted swipe, not only when the button changes, so
                        // isInCooldown ignores clicks for two seconds after any counted swipe.
                        lastToggleTime = System.currentTimeMillis();

                        return null;
                    }

                    public Object process() {
                        return handle();
                    }
                }
                .execute();
            }
        });
    }

    public void setOnVisibilityChangedListener(BannerWebView.VisibilityListener visibilitychangedListener)
    {
        this.onVisibilityChangedListener = visibilitychangedListener;
    }

    /**
     * On API level 19 and below the message goes out after a 500 ms delay; on newer levels it is
     * sent at once.
     */
    final void scheduleShowButton() {
        if (Build.VERSION.SDK_INT <= 19)
            postDelayed(new Runnable()
            {
                public void run() {
                    BannerWebView.this.sendAnimatorMessage();
                }
            }
            , 500L);
        else
            sendAnimatorMessage();
    }

    private void sendAnimatorMessage()
    {
        // obtainMessage makes the banner's animator handler the message's target, and that handler
        // receives message code 101.
        Message msg = this.adSettings.getBannerAnimatorHandler().obtainMessage(101);
        this.adSettings.getBannerAnimatorHandler().sendMessage(msg);
    }

    public void setButtonAttached(boolean shoulButtonbeAttached)
    {
        this.buttonAttached = shoulButtonbeAttached;
    }

    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);

        // Only visibility value 0 counts as visible, so a change between two other values leaves
        // isVisible unchanged and sends nothing.
        boolean bool = visibility == 0;
        if (bool != this.isVisible) {
            this.isVisible = bool;
            if (this.onVisibilityChangedListener != null)
                this.onVisibilityChangedListener.onVisibilityChanged2(this.isVisible);
        }
    }

    final void addReportButton()
    {
        new SafeTask() {
            public Void handle() {
                Context context = BannerWebView.this.getContext();

                // 20 dp converted to pixels, used for both sides of the square button.
                int reportButtonSize = DisplayConverter.getInstance().dpToPixels(20);

                if (BannerWebView.this.closeButton == null) {
                    BannerWebView.this.closeButton = new ImageView(context);
                    BannerWebView.this.closeButton.setImageResource(R.drawable.ic_report_ad_20dp);
                }

                RelativeLayout layout = new RelativeLayout(context);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(reportButtonSize, reportButtonSize);
                params.addRule(12);
                params.addRule(11);
                layout.addView(BannerWebView.this.closeButton, params);
                BannerWebView.this.closeButton.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v) {
                        Context context = v.getContext();
                        // Dialogs use the activity context from ActivityBaseView when one is
                        // available, and otherwise the button's own context.
                        if ((adSettings instanceof ActivityBaseView)) {
                            context = ((ActivityBaseView)adSettings).getActivityContext();
                        }
                        BannerWebView.this.showReportDialog(context);
                    }
                });
                // The wrapper layout is added as a child view of the WebView itself.
                BannerWebView.this.addView(layout);
                BannerWebView.this.buttonAttached = true;

                return null;
            }

            public Object process() {
                return handle();
            }
        }
        .execute();
    }

    protected Uri getScreenShotUri() {
        return (Uri)new SafeTask() {
            public Uri handle() {
                // Uses the height of the whole scaled page, not just the visible area; for
                // example, scale 2.0 with content height 300 gives a 600-pixel-tall bitmap as wide
                // as the view.
                int screenHeight = (int)(BannerWebView.this.getScale() * BannerWebView.this.getContentHeight());

                Bitmap screen = Bitmap.createBitmap(BannerWebView.this.getWidth(), screenHeight, Bitmap.Config.ARGB_8888);

                Canvas bigcanvas = new Canvas(screen);
                BannerWebView.this.draw(bigcanvas);

                ContentResolver contentResolver = BannerWebView.this.getContext().getContentResolver();

                // Stores the bitmap in the shared image store; the returned URL string is parsed
                // into the Uri that is attached to the report email.
                String path = MediaStore.Images.Media.insertImage(contentResolver, screen, "sBitmapDrawableBitmapDrawablecreenshot" + System.currentTimeMillis(), null);

                return Uri.parse(path);
            }

            public Object process() {
                return handle();
            } } .execute();
    }

    public boolean isUserClicked()
    {
        return this.userClicked;
    }

    public void setUserClicked(boolean isUserClicked)
    {
        this.userClicked = isUserClicked;
    }

    protected void showReportDialog(Context context)
    {
        final Context currentContext = context;
        new SafeTask()
        {
            public Void handle() {
                AlertDialog.Builder adb = new AlertDialog.Builder(currentContext);

                adb.setMessage(R.string.report_ad_message);
                adb.setCancelable(true);
                // Only the positive answer continues to the reason dialog; the negative button
                // just closes this one.
                adb.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id) {
                        BannerWebView.this.showReasonDialog(currentContext);
                    }
                });
                adb.setNegativeButton(R.string.no, null);

                adb.show();

                return null;
            }

            public Object process() {
                return handle();
            } } .execute();
    }

    private void showReasonDialog(Context context)
    {
        final Context currentContext = context;
        new SafeTask()
        {
            public Void handle() {
                AlertDialog.Builder reasonBuilder = new AlertDialog.Builder(currentContext);

                reasonBuilder.setTitle(R.string.report_ad_title_reason);
                LayoutInflater inflater = LayoutInflater.from(currentContext);

                final RadioGroup group = (RadioGroup)inflater.inflate(R.layout.report_ad_radios, null);

                reasonBuilder.setView(group);

                reasonBuilder.setPositiveButton(17039370, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        new SafeTask()
                        {
                            public Void handle() {
                                // With no radio button checked the id is -1 and the stored "not
                                // specified" string is used; otherwise the label of the chosen
                                // button becomes the reason.
                                int selectedId = group.getCheckedRadioButtonId();

                                String reason = null;

                                if (selectedId == -1)
                                    reason = BannerWebView.this.getContext().getString(R.string.report_ad_reason_not_specified);
                                else {
                                    RadioButton selectedButton = (RadioButton)group.findViewById(selectedId);
                                    reason = selectedButton.getText().toString();
                                }

                                BannerWebView.this.sendReportEmail(currentContext, reason);

                                return null;
                            }

                            public Object process() {
                                return handle();
                            }
                        }
                        .execute();
                    }
                });
                reasonBuilder.setNegativeButton(17039360, null);
                reasonBuilder.show();

                return null;
            }

            public Object process() {
                return handle();
            } } .execute();
    }

    protected void sendReportEmail(Context context, String reason)
    {
        final Context currentContext = context;
        final String currentReason = reason;
        new SafeTask()
        {
            public Void handle() {
                Intent emailIntent = new Intent("android.intent.action.SEND");

                emailIntent.setFlags(268435456);

                emailIntent.putExtra("android.intent.extra.EMAIL", new String[] { "adqualitysupport@adnetwork.example" });
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Ad Report");

                // Records the time only, with no date, formatted in GMT.
                DateFormat dateformat = DateFormat.getTimeInstance();
                dateformat.setTimeZone(TimeZone.getTimeZone("gmt"));
                String timestamp = dateformat.format(new Date());

                String emailBody = "Publisher Id : " + BannerWebView.this.adSettings.getAdSettings().getPublisherId() + "\n" + "AdSpace Id : " + BannerWebView.this.adSettings.getAdSettings().getAdSpaceId() + "\n" + "Session Id : " + BannerWebView.this.receivedBanner.getSessionId() + "\n" + "Time : " + timestamp + "\n" + "I'm reporting this ad for the following reason: @REASON. Thanks for taking care. \n" + "Please find all info below : \n";

                // The reason text is substituted literally into the placeholder.
                emailBody = emailBody.replace("@REASON", currentReason);

                // Rich media ads report their markup, and every other ad type reports its click
                // URL.
                switch (BannerWebView.this.receivedBanner.getAdType()) {
                    case RICH_MEDIA:
                        emailBody = emailBody + "Rich Media Tag : " + BannerWebView.this.receivedBanner.getRichMediaData();
                        break;
                    default:
                        emailBody = emailBody + "Text Ad Click Url : " + BannerWebView.this.receivedBanner.getClickUrl();
                }

                emailIntent.putExtra("android.intent.extra.TEXT", emailBody);
                // The screenshot is taken at this point, while the email is being built.
                emailIntent.putExtra("android.intent.extra.STREAM", BannerWebView.this.getScreenShotUri());
                emailIntent.setType("plain/text");

                currentContext.startActivity(emailIntent);

                return null;
            }

            public Object process() {
                return handle();
            } } .execute();
    }

    public void sendClickRequest(AdType adType, String url)
    {
        try {
            // Nothing is sent without a received banner, or once a request has already gone out.
            if ((this.receivedBanner == null) || (this.clickRequestSent))
                return;
            // The flag is set first, so if building the request throws, the exception is swallowed
            // below and no retry happens.
            this.clickRequestSent = true;

            final List urls = new ArrayList();

            final HashMap params = new HashMap();
            params.put("adspace", String.valueOf(this.adSettings.getAdSettings().getAdSpaceId()));
            params.put("publisher", String.valueOf(this.adSettings.getAdSettings().getPublisherId()));
            params.put("sdk", "sdkandroid_9-1-3");
            // Null banner fields become empty strings, so every key is always present.
            params.put("admarkup", this.receivedBanner.getRichMediaData() != null ? this.receivedBanner.getRichMediaData() : "");
            // An explicit url argument overrides the banner's own redirect URL.
            if (url != null)
                params.put("redirecturl", url);
            else {
                params.put("redirecturl", this.receivedBanner.getRedirectUrl() != null ? this.receivedBanner.getRedirectUrl() : "");
            }
            params.put("clickurl", this.receivedBanner.getClickUrl() != null ? this.receivedBanner.getClickUrl() : "");
            params.put("type", adType.toString());

            // The URL list holds only the redirect URL, which may be an empty string.
            urls.add(params.get("redirecturl"));
            params.put("sci", this.receivedBanner.getSci() != null ? this.receivedBanner.getSci() : "");
            // Parameters are gathered on the calling thread, while the task itself is started from
            // the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                public void run() {
                    new ClickRequestTask(BannerWebView.this.receivedBanner.getSessionId()).withUrls(urls).execute(new HashMap[] { params });
                }
            });
        }
        catch (Exception e) {
        }
    }

    /**
     * Feeds every touch to a GestureDetector and reports horizontal scroll steps to the subclass
     * as swipes.
     */
    public static abstract class SwipeTouchListener
            implements View.OnTouchListener
    {
        private GestureDetector gestureDetector;

        public SwipeTouchListener(Context paramContext)
        {
            this.gestureDetector = new GestureDetector(paramContext, new SwipeGestureListener());
        }

        public boolean onTouch(View v, MotionEvent event)
        {
            this.gestureDetector.onTouchEvent(event);
            // Always returns false, so the event is not consumed here; subclasses decide that
            // themselves.
            return false;
        }

        public abstract void onSwipeRight();

        public abstract void onSwipeLeft();

        private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
        {
            /**
             * Direction of the last counted swipe: 1 or -1, or 0 before the first one; it is not
             * reset between gestures.
             */
            int lastDirection = 0;

            private SwipeGestureListener() {
            }
            public boolean onDown(MotionEvent event) {
                return true;
            }

            /**
             * distanceX is the scroll since the previous callback, so a single step must exceed 50
             * pixels and a slow drag made of small steps never counts. A swipe counts only when
             * its direction differs from the last counted one; for example, three steps of +60
             * count once, while +60, -60, +60 counts three times.
             */
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean result = true;
                try {
                    if ((distanceX > 50.0F) && (this.lastDirection <= 0)) {
                        BannerWebView.SwipeTouchListener.this.onSwipeRight();
                        this.lastDirection = 1;
                    }
                    else if ((distanceX < -50.0F) && (this.lastDirection >= 0))
                    {
                        BannerWebView.SwipeTouchListener.this.onSwipeLeft();
                        this.lastDirection = -1;
                    }
                }
                catch (Exception exception) {
                    // An exception thrown by a swipe handler makes this callback return false.
                    result = false;
                }

                return result;
            }
        }
    }

    /**
     * Notified with the new state whenever the view changes between visible and not visible.
     */
    public static abstract interface VisibilityListener
    {
        public abstract void onVisibilityChanged2(boolean paramBoolean);
    }
}

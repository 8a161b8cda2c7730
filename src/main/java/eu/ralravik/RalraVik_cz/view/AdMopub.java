/*
 * Manages one MoPub banner inside a given parent view. show checks the ad unit id and Google Play
 * services; on its first successful run it builds a wrapper holding the banner, adds the wrapper
 * hidden to the parent, and loads an ad, while later runs only load again. The banner listener
 * shows the wrapper when an ad loads and hides it on failure. destroy removes the wrapper and
 * destroys the banner, so the next show rebuilds both. The inner view subclass enforces a minimum
 * measured width.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;

public class AdMopub {

    /**
     * The banner's minimum width in dp; onMeasure adds WIDTH_ADD_FOR_SURE_DP to it, giving 340 dp.
     */
    private static final int WIDTH_MIN_FOR_MOPUB_DP = 320;
    private static final int WIDTH_ADD_FOR_SURE_DP = 20;

    private String adUnitId;
    private RelativeLayout mopubViewWrapper;
    private MoPubView moPubView;
    private ViewGroup parentView;

    public AdMopub(String adUnitId, ViewGroup parentView) {
        this.adUnitId = adUnitId;
        this.parentView = parentView;
    }

    private String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns only whether the ad unit id is valid, not whether an ad loads. A valid id with Play
     * services unavailable still returns true but builds and loads nothing.
     */
    public boolean show() {
        boolean success = hasValidAdUnitId(adUnitId);
        if (success) {
            if (checkGPServices()) {

                if (moPubView == null) {
                    // The wrapper gets FrameLayout parameters because it is added to parentView,
                    // which AdvertZone passes as itself, a FrameLayout.
                    mopubViewWrapper = new RelativeLayout(parentView.getContext());

                    // The wrapper and the banner share the main tabs size as their height, with
                    // the dimension truncated to whole pixels.
                    int buttonSize = (int) parentView.getResources().getDimension(R.dimen.main_tabs_size);
                    mopubViewWrapper.setLayoutParams(new FrameLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            buttonSize
                            )
                    );

                    moPubView = new MoPubViewCustom(parentView.getContext());

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            buttonSize
                    );
                    // Centers the banner within the wrapper.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

                    moPubView.setLayoutParams(layoutParams);
                    mopubViewWrapper.addView(moPubView);
                    parentView.addView(mopubViewWrapper);

                    moPubView.setAdUnitId(getAdUnitId());

                    moPubView.setAutorefreshEnabled(true);

                    // The wrapper stays hidden until the listener reports a loaded banner, so a
                    // pending or failed ad takes no space.
                    mopubViewWrapper.setVisibility(View.GONE);

                    moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {

                        @Override
                        public void onBannerLoaded(MoPubView banner) {
                            // The null checks cover listener calls that arrive after destroy has
                            // cleared the wrapper.
                            if (mopubViewWrapper != null) {
                                mopubViewWrapper.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                            if (mopubViewWrapper != null) {
                                mopubViewWrapper.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onBannerClicked(MoPubView banner) { }

                        @Override
                        public void onBannerExpanded(MoPubView banner) { }

                        @Override
                        public void onBannerCollapsed(MoPubView banner) { }
                    });
                }

                // Runs on every successful check, including repeat calls that reuse the existing
                // banner.
                moPubView.loadAd();
            }
        }
        return success;
    }

    /**
     * Can run repeatedly or before show, since each step checks for null. Clearing both fields
     * makes the next show build a new wrapper and banner.
     */
    public void destroy() {
        if (mopubViewWrapper != null) {
            parentView.removeView(mopubViewWrapper);
        }
        if (moPubView != null) {
            moPubView.destroy();
            moPubView = null;
        }
        mopubViewWrapper = null;
    }

    private boolean checkGPServices() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(parentView.getContext()) == ConnectionResult.SUCCESS;
    }

    public static boolean hasValidAdUnitId(String adUnitId) {
        // Accepts only non-empty strings of ASCII letters and digits: "abc123" passes, while ""
        // and "abc-1" fail. A null id throws.
        return adUnitId.matches("[0-9a-zA-Z]+");
    }

    private class MoPubViewCustom extends MoPubView {
        public MoPubViewCustom(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The minimum comes from 340 dp through Common.dimensionToPx. If that yields 680 px
            // and the parent offers 600 px, the banner measures 680 px; if the parent offers 800
            // px, it measures 800 px.
            int minWidth = Common.dimensionToPx(WIDTH_MIN_FOR_MOPUB_DP + WIDTH_ADD_FOR_SURE_DP);
            int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);

            int width = parentWidth >= minWidth ? parentWidth : minWidth;

            // The width is passed as EXACTLY whatever mode the parent gave, while the height spec
            // passes through unchanged.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
    }
}

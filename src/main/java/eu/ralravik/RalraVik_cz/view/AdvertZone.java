/*
 * Frame layout that hosts a MoPub banner for a zone type read from XML attributes, falling back to
 * mopub_matches. The ad is displayed only while this view's last reported visibility is VISIBLE
 * and the fragment, reported through the FragmentStateGetter, is not hidden; any other combination
 * destroys it. If the MoPub SDK is not yet initialized, display posts one delayed showMoPub on the
 * main thread, and destroy cancels that pending call along with the banner.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.R;

public class AdvertZone extends FrameLayout {

    /**
     * The delay in milliseconds, 5 s, before the deferred showMoPub runs when the SDK was not
     * ready.
     */
    private static final long MOPUB_INITIALIZATION_TTL = 5000L;

    public static final AdvertZoneType ZONE_DEFAULT = AdvertZoneType.mopub_matches;

    private LsFragment.FragmentStateGetter fragmentStateGetter;

    /**
     * Keeps the last visibility reported, so setFragmentStateGetter can re-evaluate without a new
     * visibility event. It starts as GONE.
     */
    private int lastVisibility = GONE;

    private AdvertZoneType zoneType;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdMopub mopub;

    public AdvertZone(Context context) {
        super(context);
        this.init();
    }

    public AdvertZone(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadZone(context, attrs);
        this.init();
    }

    public AdvertZone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.loadZone(context, attrs);
        this.init();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        lastVisibility = visibility;
        handleVisibilityChange();
    }

    private void handleVisibilityChange() {
        // Without a state getter nothing is displayed; for example, a visible view in a hidden
        // fragment destroys the ad.
        if (fragmentStateGetter != null && !fragmentStateGetter.isHidden() && lastVisibility == VISIBLE) {
            display();
        } else {
            destroy();
        }
    }

    public AdvertZoneType getZoneType() {
        return zoneType;
    }

    public void destroy() {
        // The pending deferred call is cancelled first so that it cannot recreate the banner after
        // destruction.
        handler.removeCallbacks(showMoPubRunnable);
        if (mopub != null) {
            mopub.destroy();
            mopub = null;
        }
    }

    /**
     * Load zone from AttributeSet and set data
     */
    private void loadZone(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AdvertZone,
                0, 0
        );

        setZone(attributes);
    }

    /**
     * Set zone by TypedArray attributes
     */
    private void setZone(TypedArray attributes) {
        try {
            // Reads index 0 of the AdvertZone styleable as an ident. An ident that getByIdent does
            // not match leaves zoneType null, and init then applies the default.
            AdvertZoneType advertZoneType = AdvertZoneType.getByIdent(attributes.getInteger(0, ZONE_DEFAULT.getIdent()));
            if (advertZoneType != null) {
                zoneType = advertZoneType;
            }
        } finally {
            // Recycling in finally releases the TypedArray even if the lookup throws.
            attributes.recycle();
        }
    }

    private void init() {
        // This covers the single-argument constructor, which reads no attributes, and idents that
        // match no zone type.
        if (zoneType == null) {
            zoneType = ZONE_DEFAULT;
        }
    }

    private void display() {

        if (AdvertZoneType.isZoneValidToDisplay(zoneType)) {

            if (AdMopub.hasValidAdUnitId(zoneType.getAdUnitId())) {

                if (MoPub.isSdkInitialized()) {

                    showMoPub();

                } else {
                    // If the SDK is still not initialized when this fires, showMoPub does nothing,
                    // and no further attempt is scheduled here.
                    handler.postDelayed(showMoPubRunnable, MOPUB_INITIALIZATION_TTL);
                }
            }

        }
    }

    private final Runnable showMoPubRunnable = () -> showMoPub();

    private void showMoPub() {
        if (MoPub.isSdkInitialized()) {
            // The existing AdMopub is reused, so repeated displays reload the same banner instead
            // of adding another one.
            if (mopub == null) {
                mopub = new AdMopub(zoneType.getAdUnitId(), this);
            }
            mopub.show();
        }
    }

    /**
     * Evaluates right away using the last visibility, since the getter may arrive after the view
     * has already become visible.
     */
    public void setFragmentStateGetter(LsFragment.FragmentStateGetter fragmentStateGetter) {
        this.fragmentStateGetter = fragmentStateGetter;
        handleVisibilityChange();
    }
}

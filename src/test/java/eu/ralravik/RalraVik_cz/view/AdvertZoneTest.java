package eu.ralravik.RalraVik_cz.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.mopub.mobileads.MoPubView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

import eu.ralravik.RalraVik_cz.AppHost;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.StartMain;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.fragment.detail.EventDetailScreen;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A match detail's advert zone asks MoPub for the detail banner once the screen shows; MoPub
 * (its stand-in) fills no ad, so the banner's slot stays collapsed. The device has Google Play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {StartMain.RealTabHost.class, StartMain.RealTabSpec.class, AdvertZoneTest.GooglePlayPresent.class})
public class AdvertZoneTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void detailBannerIsRequestedAndStaysCollapsedWithoutFill() {
        AppHost host = new AppHost();
        Activity detail = EventDetailScreen.open(host, "First League", "Hillside United", "Summary");
        host.run(6000);

        MoPubView banner = find(detail.findViewById(R.id.advert_zone_mopub));
        assertEquals(eu.ralravik.RalraVik_cz.config.Config.get(Keys.BANNER_AD_UNIT_ID_MOPUB_DETAIL), banner.getAdUnitId());
        assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());
    }

    private static MoPubView find(View view) {
        if (view instanceof MoPubView) {
            return (MoPubView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MoPubView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The device has Google Play services, as the phones the banners are meant for. */
    @Implements(GooglePlayServicesUtil.class)
    public static class GooglePlayPresent {
        @Implementation
        public static int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }
}

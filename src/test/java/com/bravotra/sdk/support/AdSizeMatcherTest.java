package com.bravotra.sdk.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import org.junit.Test;

import java.util.Collections;

public class AdSizeMatcherTest {

    @Test
    public void firstSizeIsKeptWhenNothingFits() {
        // Nothing fits within 250x40, so the first banner size 300x50 comes back.
        assertEquals(new Point(300, 50), AdSizeMatcher.findBestSize(new Point(250, 40), false));
        assertEquals(new Point(320, 480), AdSizeMatcher.findBestSize(new Point(200, 200), true));
        // An empty candidate list gives null.
        assertNull(AdSizeMatcher.findClosestSize(new Point(320, 50), Collections.<Point>emptyList()));
    }

    @Test
    public void interstitialTakesTheClosestScreenSize() {
        // 360x640 is nearest 320x480; a landscape screen gets the landscape size.
        assertEquals(new Point(320, 480), AdSizeMatcher.findBestSize(new Point(360, 640), true));
        assertEquals(new Point(480, 320), AdSizeMatcher.findBestSize(new Point(640, 360), true));
        assertEquals(new Point(768, 1024), AdSizeMatcher.findBestSize(new Point(800, 1280), true));
    }
}

/*
 * Picks an ad size for a requested area from fixed lists of banner or interstitial sizes.
 * findBestSize chooses the list, and findClosestSize walks it. It keeps the nearest candidate by
 * squared distance that fits inside the target, with the first list entry as the fallback.
 */
package com.bravotra.sdk.support;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class AdSizeMatcher {

    /**
     * Builds a new list of eleven sizes on each call; the order matters because findClosestSize
     * keeps the first entry unless a nearer one fits.
     */
    public static List<Point> getStandardBannerSizes(){
        List<Point> sizes = new ArrayList<Point>();
        //standard mobile
        sizes.add(new Point(300, 50));
        sizes.add(new Point(320, 50));

        //medium rectangle
        sizes.add(new Point(300, 250));

        //interstitial
        sizes.add(new Point(320, 480));      //phone portrait
        sizes.add(new Point(480, 320));      //phone landscape

        sizes.add(new Point(728, 90));      //leaderboard
        sizes.add(new Point(90, 728));      //vertical leaderboard
        sizes.add(new Point(600, 1024));    //tablet portrait
        sizes.add(new Point(1024, 600));    //tablet landscape
        sizes.add(new Point(768, 1024));    //tablet portrait
        sizes.add(new Point(1024, 768));    //tablet landscape

        return sizes;
    }

    /**
     * Six full-screen sizes; the phone portrait entry comes first and so becomes the default pick.
     */
    public static List<Point> getInterstitialSizes(){
        List<Point> sizes = new ArrayList<Point>();

        //interstitial
        sizes.add(new Point(320, 480));      //phone portrait
        sizes.add(new Point(480, 320));      //phone landscape

        sizes.add(new Point(600, 1024));    //tablet portrait
        sizes.add(new Point(1024, 600));    //tablet landscape
        sizes.add(new Point(768, 1024));    //tablet portrait
        sizes.add(new Point(1024, 768));    //tablet landscape

        return sizes;
    }

    public static Point findBestSize(Point target, boolean isInterstitial){
        if(isInterstitial){
            return findClosestSize(target, getInterstitialSizes());
        } else {
            return findClosestSize(target, getStandardBannerSizes());
        }
    }

    public static Point findClosestSize(Point target, List<Point> available){
        Point winner = null;
        // -1 marks that nothing has been picked yet; a squared distance is never negative, so it
        // cannot clash with a real value.
        double distance = -1;
        for(Point size : available){
            double newDistance = squaredDistance(target, size);
            // The first candidate is taken whatever its size; a later one replaces it only if it
            // is strictly nearer and fits inside the target. For target 320x50 the banner list
            // yields 300x50 (distance 400), then 320x50 (distance 0), which wins. An empty list
            // returns null.
            if(distance == -1 || (newDistance < distance && fitsWithin(target, size))){
                distance = newDistance;
                winner = size;
            }
        }
        return winner;
    }

    public static double squaredDistance(Point a, Point b){
        return Math.pow(a.x - b.x, 2) + Math.pow(a.y - b.y, 2);
    }

    /**
     * True when the candidate is no wider and no taller than the target.
     */
    public static boolean fitsWithin(Point target, Point possible){
        if(target.x >= possible.x && target.y >= possible.y){
            return true;
        }
        return false;
    }
}

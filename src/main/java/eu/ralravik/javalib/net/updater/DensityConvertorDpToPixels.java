/*
 * Converts an int dp value to a pixel count through getPxs.
 */
package eu.ralravik.javalib.net.updater;

public interface DensityConvertorDpToPixels {
    public int getPxs(int dp);
}

/*
 * Builds the listener that CountDownFeature passes to its wrapped feature.
 */
package eu.ralravik.javalib.entryPoint;

public interface CountDownFeatureListenerFactory {
    CountDownListener make(Listener listener);
}

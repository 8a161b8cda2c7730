package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

/**
 * A feature that loads a fresh instance from its factory on every load, so state left by an
 * earlier, stopped load never leaks into the next one.
 */
public class FeatureContextWrapper implements Feature {

    private final FeatureFactory featureFactory;
    private Feature feature;
    private boolean used;

    public FeatureContextWrapper(FeatureFactory featureFactory) {
        this.featureFactory = featureFactory;
        // The first instance is made up front so that getPriority and onStop work before any load.
        this.feature = featureFactory.make();
    }

    @Override
    public void load(Listener listener) {
        // The first load reuses the constructor's instance. Every later load replaces it.
        if (used) {
            feature = featureFactory.make();
        }
        used = true;
        feature.load(listener);
    }

    @Override
    public void onStop() {
        // Stops only the current instance.
        feature.onStop();
    }

    @Override
    public int getPriority() {
        return feature.getPriority();
    }
}

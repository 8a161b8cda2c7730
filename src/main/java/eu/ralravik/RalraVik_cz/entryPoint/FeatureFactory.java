package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.javalib.entryPoint.Feature;

public interface FeatureFactory {

    /**
     * Each call should give a new feature; FeatureContextWrapper relies on this.
     */
    Feature make();
}

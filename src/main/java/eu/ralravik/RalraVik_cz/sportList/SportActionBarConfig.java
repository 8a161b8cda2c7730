/*
 * Adapts a ResourceSet to the ActionBarConfig interface, so the action bar color is read from that
 * resource set.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

class SportActionBarConfig implements ActionBarConfig {

    private final ResourceSet resourceSet;

    public SportActionBarConfig(ResourceSet resourceSet) {
        this.resourceSet = resourceSet;
    }

    @Override
    public int getColor() {
        return resourceSet.getActionBarColor();
    }
}

/*
 * Serve state of an event for ServiceFiller: which side serves, and the resolver that supplies the
 * icons.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;

public interface ServiceModel {
    boolean hasServiceHome();

    boolean hasServiceAway();

    ResourceResolver getResourceResolver();
}

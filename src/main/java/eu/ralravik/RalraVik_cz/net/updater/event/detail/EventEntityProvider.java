/*
 * Supplies the event entity that detail parsers and updaters read and fill.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;

public interface EventEntityProvider {

    public EventEntity getEventEntity();

}

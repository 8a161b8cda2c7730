/*
 * Supplies the text that a broadcasting header row shows as its title.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

public interface BroadcastingHeaderModel {

    String name();
}

/*
 * Read-only view of the values an event list fragment is started with, as parsed from a Bundle by
 * EventListFragmentArgumentsFactory.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public interface EventListFragmentArguments {

    int getSportId();

    int getDay();

    String getStageId();

    TabTypes getTab();

    String getLeagueId();

    String getTemplateId();

    int getTabMenuPosition();

    AbstractLoader.LoaderType getLoaderType();
}

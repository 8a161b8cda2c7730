/*
 * Immutable holder for the values produced by EventListFragmentArgumentsFactory.makeArguments. All
 * fields are set once in the constructor and returned as-is by the getters.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public class EventListFragmentArgumentsImpl implements EventListFragmentArguments {
    private final int sportId;
    private final int day;
    private final String stageId;
    private final TabTypes tab;
    private final String leagueId;
    private final String templateId;
    private final AbstractLoader.LoaderType loaderType;
    private final int tabMenuPosition;

    /**
     * Zero ids and day, with null strings, tab and loader type. The tab menu position of -1
     * matches the factory's default for a missing key.
     */
    public EventListFragmentArgumentsImpl() {
        this(0, 0, null, null, null, null, null, -1);
    }

    /**
     * Note the parameter order: stageId comes before tab and leagueId. Because both are Strings,
     * swapping stageId and leagueId still compiles.
     */
    public EventListFragmentArgumentsImpl(int sportId, int day, String stageId, TabTypes tab,
                                          String leagueId, String templateId,
                                          AbstractLoader.LoaderType loaderType, int tabMenuPosition) {
        this.sportId = sportId;
        this.day = day;
        this.stageId = stageId;
        this.tab = tab;
        this.leagueId = leagueId;
        this.templateId = templateId;
        this.loaderType = loaderType;
        this.tabMenuPosition = tabMenuPosition;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public String getStageId() {
        return stageId;
    }

    @Override
    public TabTypes getTab() {
        return tab;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public int getTabMenuPosition() {
        return tabMenuPosition;
    }

    @Override
    public AbstractLoader.LoaderType getLoaderType() {
        return loaderType;
    }
}

/*
 * Converts event list fragment arguments to and from an Android Bundle. The two
 * makeArgumentsHolder methods write bundles for the normal tabs and for stage events, and
 * makeArguments parses such a bundle back into an EventListFragmentArgumentsImpl. saveToHolder
 * writes existing arguments into a bundle. Comparison is delegated to a sport-specific comparator.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public class EventListFragmentArgumentsFactory implements FragmentArgumentsFactory<EventListFragmentArguments> {

    public static final String ARG_LEAGUE_ID = "ARG_LEAGUE_ID";
    public static final String ARG_STAGE_ID = "ARG_STAGE_ID";
    public static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    public static final String ARG_DAY = "ARG_EVENT_PARTICIPANT_ID";
    public static final String ARG_TAB = "ARG_TAB";
    public static final String ARG_LOADER_TYPE = "ARG_LOADER_TYPE";
    public static final String ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID";
    public static final String ARG_TAB_MENU_POS = "ARG_TAB_MENU_POS";


    @Override
    public EventListFragmentArguments makeArguments(Bundle args) {
        // Sport id, day, tab and loader type are required. The other keys may be missing, in which
        // case they read back as null or as the default.
        boolean hasSportId = args.containsKey(ARG_SPORT_ID);
        boolean hasDay = args.containsKey(ARG_DAY);
        boolean hasTab = args.containsKey(ARG_TAB);
        boolean hasLoaderType = args.containsKey(ARG_LOADER_TYPE);

        // The message reports each required key's presence, so a single failure shows every
        // missing key at once.
        if (!hasSportId || !hasDay || !hasTab || !hasLoaderType) {
            throw new IllegalStateException("EventListFragment started with insufficient arguments! "
                    + "hasSportId(" + hasSportId + "),"
                    + "hasDay(" + hasDay + "),"
                    + "hasTab(" + hasTab + ")"
                    + "hasLoaderType(" + hasLoaderType + ")");
        }

        int sportId = args.getInt(ARG_SPORT_ID);
        int day = args.getInt(ARG_DAY);

        // The tab is stored as its position integer and mapped back to a TabTypes value here.
        TabTypes tabTypes = TabTypes.getTypeByPosition(args.getInt(ARG_TAB));

        String leagueId = args.getString(ARG_LEAGUE_ID);
        String stageId = args.getString(ARG_STAGE_ID);
        String templateId = args.getString(ARG_TEMPLATE_ID);
        // The loader type is stored as its integer id and mapped back here.
        AbstractLoader.LoaderType loaderType = AbstractLoader.LoaderType.getById(args.getInt(ARG_LOADER_TYPE));

        // A missing key gives -1. This happens for bundles from makeArgumentsHolderForStageEvents
        // and saveToHolder, which never write this key.
        int adsPos = args.getInt(ARG_TAB_MENU_POS, -1);
        return new EventListFragmentArgumentsImpl(sportId, day, stageId, tabTypes, leagueId, templateId, loaderType, adsPos);
    }

    /**
     * The loader type is derived from the tab. For example, MYTEAMS gives EVENT_LIST_MYTEAMS. Any
     * tab other than the four listed throws, after the other keys have already been put into the
     * discarded bundle.
     */
    public Bundle makeArgumentsHolder(int sportId, int day, TabTypes tab,
                                      String leagueId, String stageId, String templateId, int tabMenuPos) {
        Bundle b = new Bundle();
        b.putString(EventListFragmentArgumentsFactory.ARG_LEAGUE_ID, leagueId);
        b.putString(EventListFragmentArgumentsFactory.ARG_STAGE_ID, stageId);
        b.putInt(EventListFragmentArgumentsFactory.ARG_SPORT_ID, sportId);
        b.putInt(EventListFragmentArgumentsFactory.ARG_DAY, day);
        b.putInt(EventListFragmentArgumentsFactory.ARG_TAB, tab.getTabPosition());
        b.putInt(EventListFragmentArgumentsFactory.ARG_TAB_MENU_POS, tabMenuPos);
        b.putString(EventListFragmentArgumentsFactory.ARG_TEMPLATE_ID, templateId);
        AbstractLoader.LoaderType loaderType;

        switch (tab) {
            case LIVE_MATCHES:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_LIVE;
                break;
            case MATCHES:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_MATCHES;
                break;
            case MYGAMES:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_MYGAMES;
                break;
            case MYTEAMS:
                loaderType = AbstractLoader.LoaderType.EVENT_LIST_MYTEAMS;
                break;
            default:
                throw new IllegalStateException("Invalid tab!");

        }
        b.putInt(EventListFragmentArgumentsFactory.ARG_LOADER_TYPE, loaderType.getId());
        return b;
    }

    /**
     * Writes only the stage, sport, a day of 0 and the tab. League and template ids therefore read
     * back as null. The loader type is always STAGE_EVENT_LIST, whatever the tab.
     */
    public Bundle makeArgumentsHolderForStageEvents(int sportId, TabTypes tab,
                                                    String stageId) {
        Bundle b = new Bundle();
        b.putString(EventListFragmentArgumentsFactory.ARG_STAGE_ID, stageId);
        b.putInt(EventListFragmentArgumentsFactory.ARG_SPORT_ID, sportId);
        b.putInt(EventListFragmentArgumentsFactory.ARG_DAY, 0);
        b.putInt(EventListFragmentArgumentsFactory.ARG_TAB, tab.getTabPosition());

        b.putInt(EventListFragmentArgumentsFactory.ARG_LOADER_TYPE,
                AbstractLoader.LoaderType.STAGE_EVENT_LIST.getId()
        );

        return b;
    }

    /**
     * The comparator is chosen from the sport id stored in the bundle, not the one in args.
     */
    @Override
    public boolean compare(EventListFragmentArguments args, Bundle bundle) {
        DependencyConfig config = DependencyConfig.forSportId(bundle.getInt(ARG_SPORT_ID));
        return Dependency.getForConfig(config).getEventListFragmentArgsComparator().compare(args, bundle);
    }

    /**
     * Nullable string values and the tab are written only when non-null, so absent ones read back
     * as null through getString. The tab menu position is not written at all.
     */
    @Override
    public void saveToHolder(EventListFragmentArguments arguments, Bundle holder) {
        if (arguments.getLeagueId() != null) {
            holder.putString(EventListFragmentArgumentsFactory.ARG_LEAGUE_ID, arguments.getLeagueId());
        }
        if (arguments.getStageId() != null) {
            holder.putString(EventListFragmentArgumentsFactory.ARG_STAGE_ID, arguments.getStageId());
        }
        holder.putInt(EventListFragmentArgumentsFactory.ARG_SPORT_ID, arguments.getSportId());
        holder.putInt(EventListFragmentArgumentsFactory.ARG_DAY, arguments.getDay());
        if (arguments.getTab() != null) {
            holder.putInt(EventListFragmentArgumentsFactory.ARG_TAB, arguments.getTab().getTabPosition());
        }
        if (arguments.getTemplateId() != null) {
            holder.putString(EventListFragmentArgumentsFactory.ARG_TEMPLATE_ID, arguments.getTemplateId());
        }
        holder.putInt(EventListFragmentArgumentsFactory.ARG_LOADER_TYPE, arguments.getLoaderType().getId());
    }

}

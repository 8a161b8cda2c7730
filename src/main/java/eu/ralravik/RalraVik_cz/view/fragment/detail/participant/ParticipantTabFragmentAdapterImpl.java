/*
 * Adapts one tab of a participant page to the generic tab-fragment contract. The constructor reads
 * the participant id, tab ident, sport id and config factory type id from the bundle that
 * makeArguments builds. It then asks the sport's dependency resolver which config type applies and
 * builds a ParticipantPageConfig from it, whose loader factory creates the loader. Once data
 * arrives through setData or onLoadFinished, the list data and menu are read from the held page
 * for this tab, and empty screens are handed to ParticipantTabEmptyScreenHandler.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.List;

public class ParticipantTabFragmentAdapterImpl implements TabFragmentAdapter<AbstractLoader.ResponseHolder<ParticipantPage>> {

	private static final String ARG_TAB = "ARG_TAB";
	private static final String ARG_PARTICIPANT_ID = "ARG_PARTICIPANT_ID";
	private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_CONFIG_FACTORY_TYPE_ID = "ARG_CONFIG_FACTORY_TYPE_ID";

    /**
     * The fallback empty-screen text comes from the sport that Sports.getById returns for the id,
     * so the id must resolve.
     */
    private final ParticipantTabEmptyScreenHandler participantTabEmptyScreenHandler =
            new ParticipantTabEmptyScreenHandler(new Function1<Integer, String>() {
                @Override
                public String invoke(Integer sportId) {
                    return Sports.getById(sportId).getTrans(2);
                }
            });

	private final ParticipantPageConfig participantPageConfig;
	private final ParticipantPageConfigFactory.ConfigType configType;
	private int sportId;
	private ParticipantPageTabs tab;
	private String participantId;
	/**
	 * Null until data arrives. getDataForTab and getMenuForTab dereference it, so they need
	 * hasData to be true.
	 */
	private ParticipantPage participantPage;

	public ParticipantTabFragmentAdapterImpl(Bundle arguments) {
		validateArguments(arguments);
		participantId = arguments.getString(ARG_PARTICIPANT_ID);
		tab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));
		sportId = arguments.getInt(ARG_SPORT_ID);

        String configTypeId = arguments.getString(ARG_CONFIG_FACTORY_TYPE_ID);

        // The resolver's squad and singles/doubles flags, together with the saved type id, select
        // the config type. The config built from it fixes which loader factory makeLoader uses.
        DependencyResolver depRes = Dependency.getForConfig(DependencyConfig.forSportId(sportId));

        configType = ParticipantPageConfigFactory.ConfigType.getById(
                depRes.hasSquadInParticipantPage(),
                depRes.hasSinglesDoublesInParticipantPage(),
                configTypeId
        );

        participantPageConfig = configType.make();
	}

	@Override
	public int getSportId() {
		return sportId;
	}

	@Override
	public List<TabFragment.TabListableInterface> getDataForTab(Tab tab) {
		// Passes both this adapter's page tab and the menu tab chosen inside it, so the page can
		// pick data for that sub-tab.
		return participantPage.getDataForTab(this.tab, tab, sportId);
	}

	@Override
	public int getTabBackground(Tab tab) {
		return eu.ralravik.RalraVik_cz.R.color.white;
	}

	@Override
	public Menu getMenuForTab(Tab tab) {
		// The menu depends only on this adapter's page tab; the tab argument is not used.
		return participantPage.getMenuForTab(this.tab);
	}

	@Override
	public void onViewReady(TabFragment tabFragment) {
		//do nothing
	}

	@Override
	public int getDay() {
		return 0;
	}

	@Override
	public eu.ralravik.RalraVik_cz.view.fragment.detail.Tab getTab() {
		return tab;
	}

	@Override
	public void setData(AbstractLoader.ResponseHolder<ParticipantPage> responseHolder) {
		if(responseHolder ==null) {
			participantPage = null;
		} else {
			this.participantPage = responseHolder.get();
		}
	}

	@Override
	public boolean onLoadFinished(AbstractLoader.ResponseHolder<ParticipantPage> response) {
		// Unlike setData, this reads response without a null check, so it expects a non-null
		// holder.
		this.participantPage = response.get();
		return true;
	}

	@Override
	public boolean canForceLoadLoaderOnBecomeVisible() {
		return true;
	}

	@Override
	public boolean hasData() {
		return participantPage !=null;
	}

	@Override
	public void validateArguments(Bundle arguments) {
		boolean hasParticipantId = arguments.containsKey(ARG_PARTICIPANT_ID);
		boolean hastab = arguments.containsKey(ARG_TAB);
		boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
        boolean hasConfigTypeId = arguments.containsKey(ARG_CONFIG_FACTORY_TYPE_ID);

		// The check passes when the participant id, tab and config type id are all present; the
		// sport id flag appears only in the message.
		if(hasParticipantId && hastab && hasConfigTypeId) {
			return;
		}
		throw new IllegalStateException("ParentFragment started with insufficient arguments!"
				+ "hasParticipantId(" + hasParticipantId + ")"
				+ ",hasTab(" + hastab + ")"
				+ ",hasSportId(" + hasSportId + ")"
				+ "hasConfigFactoryTypeId(" + hasConfigTypeId + ")"
		);
	}

	@Override
	public boolean compareArguments(Bundle newArguments) {
		String newParticipantId = newArguments.getString(ARG_PARTICIPANT_ID);
		eu.ralravik.RalraVik_cz.view.fragment.detail.Tab newTab = ParticipantPageTabs.getByIdent(newArguments.getString(ARG_TAB));

		// Tabs are compared first; a different tab returns false without looking at the
		// participant id.
		if(newTab.equals(tab)) {
			return newParticipantId.equals(participantId);
		}
		return false;
	}

	@Override
	public AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> makeLoader(Context context) {
		// The identifiers, the tab and the page number from getPage all go to the config's loader
		// factory.
		return participantPageConfig.getLoaderFactory().make(context, participantId, sportId, tab, getPage());

	}

	// fixtures are loaded from the first page, other tabs without paging
	private int getPage() {
		// For example, FIXTURES yields 1, while RESULTS or SQUAD yields -1.
		if(tab == ParticipantPageTabs.FIXTURES) {
			return 1;
		}
		return -1;
	}

	@Override
	public int getLoaderId() {
		// The inputs match ParticipantFragmentAdapterImpl.getLoaderId, so a tab and its parent
		// page with the same participant id produce equal loader ids.
		return HashCodeBuilder.getBuilder()
			.addValue(AbstractLoader.LoaderType.PARTICIPANT_PAGE.getId())
			.addValue(participantId)
			.toHashCode();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(ARG_PARTICIPANT_ID, participantId);
		// The tab is saved by its ident, which the constructor turns back into a tab with
		// getByIdent.
		outState.putString(ARG_TAB, tab.getIdent());
		outState.putInt(ARG_SPORT_ID, sportId);
        outState.putString(ARG_CONFIG_FACTORY_TYPE_ID, configType.getId());
	}

	/**
	 * Copies the participant and sport ids from the parent adapter. The tab ident and config type
	 * id are stored as strings, which the constructor maps back.
	 */
	public static Bundle makeArguments(ParticipantFragmentAdapterImpl args, eu.ralravik.RalraVik_cz.view.fragment.detail.Tab tab, ParticipantPageConfigFactory.ConfigType configType) {
		Bundle b = new Bundle();
		b.putString(ARG_PARTICIPANT_ID, args.getParticipantId());
		b.putString(ARG_TAB, tab.getIdent());
		b.putInt(ARG_SPORT_ID, args.getSport().getId());
        b.putString(ARG_CONFIG_FACTORY_TYPE_ID, configType.getId());

		return b;
	}

	@Override
	public boolean forceLoadDataOnStart() {
		return true;
	}

    @Override
    public void handleEmptyScreen(
            boolean show,
            View listView,
            EmptyScreenBuilder emptyScreenBuilder,
            EmptyScreenManager emptyScreenManager
    ) {
        // Passes this adapter's sport id and tab with the screen parts to the shared handler.
        participantTabEmptyScreenHandler.handle(sportId, tab, show, listView, emptyScreenBuilder, emptyScreenManager);
    }
}

/*
 * Drives one tab of a player page. It reads a player id, tab ident and sport id from a Bundle,
 * picks the matching player section for its loader, and serves list rows and the menu from the
 * loaded PlayerPageSectionDataProvider. Data arrives through setData or onLoadFinished, and
 * getDataForTab and getMenuForTab read it without a null check, so one of those must have run
 * first. Clicks on career rows toggle their sub-rows and refresh the tab fragment, and empty
 * states go to a shared participant-tab handler keyed by sport and tab.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageLoader;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantTabEmptyScreenHandler;
import eu.ralravik.javalib.data.player.PlayerSection;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;

import java.util.List;

public class PlayerTabFragmentAdapterImpl implements TabFragmentAdapter<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>>{

    private static final String ARG_TAB = "ARG_TAB";
    private static final String ARG_PLAYER_ID = "ARG_PLAYER_ID";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    /**
     * Gives the empty-screen handler a function that maps a sport id to a label taken from the
     * Sports registry.
     */
    private final ParticipantTabEmptyScreenHandler participantTabEmptyScreenHandler =
            new ParticipantTabEmptyScreenHandler(new Function1<Integer, String>() {
                @Override
                public String invoke(Integer sportId) {
                    return Sports.getById(sportId).getTrans(2);
                }
            });

    private PlayerPageSectionDataProvider playerPageEntity;

    private String playerId;
    private ParticipantPageTabs tab;
    private int sportId;

    /**
     * Validation runs first; tab is resolved from its ident string, and sportId becomes 0 from
     * getInt when the key is absent.
     */
    public PlayerTabFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);
        playerId = arguments.getString(ARG_PLAYER_ID);
        tab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));
        sportId = arguments.getInt(ARG_SPORT_ID);
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataForTab(Tab tab) {
        // Requires loaded data, because playerPageEntity is dereferenced without a check.
        return playerPageEntity.getDataForTab(tab);
    }

    @Override
    public int getTabBackground(Tab tab) {
        // Every tab uses the same white background, whatever tab is passed.
        return eu.ralravik.RalraVik_cz.R.color.white;
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        return playerPageEntity.getMenuForTab(tab);
    }

    @Override
    public void onViewReady(final TabFragment tabFragment) {
        // The listener reads the item from the list's own adapter at click time, so it sees
        // whatever the fragment currently displays.
        tabFragment.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getAdapter().getItem(position);
                if(item instanceof TabFragmentListableWrapper) {
                    TabFragmentListableWrapper itemTabFragmentListableWrapper = (TabFragmentListableWrapper) item;
                    Object model = itemTabFragmentListableWrapper.getModel();
                    // Only career rows react: toggling flips the row's opened state, and
                    // refreshData redraws the list so its sub-rows appear or disappear.
                    if(model instanceof PlayerCareerRowModel) {
                        PlayerCareerRowModel playerCareerRow = (PlayerCareerRowModel) model;
                        playerCareerRow.onChangeSubRowsOpenedState();
                        tabFragment.refreshData();
                    }
                }
            }
        });
    }

    @Override
    public int getDay() {
        // Player tabs are not tied to a day, so this is always 0.
        return 0;
    }

    @Override
    public eu.ralravik.RalraVik_cz.view.fragment.detail.Tab getTab() {
        return tab;
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider> data) {
        if (data == null) {
            this.playerPageEntity = null;
        } else {
            this.playerPageEntity = data.get();
        }
    }

    /**
     * Unlike setData, this dereferences data directly and expects a non-null holder; it always
     * returns true.
     */
    @Override
    public boolean onLoadFinished(AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider> data) {
        playerPageEntity = data.get();
        return true;
    }

    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        // Together with forceLoadDataOnStart, this keeps the adapter from asking for a reload when
        // it becomes visible or starts.
        return false;
    }

    @Override
    public boolean hasData() {
        return playerPageEntity != null;
    }

    @Override
    public void validateArguments(Bundle arguments) {
        boolean hasPlayerId = arguments.containsKey(ARG_PLAYER_ID);
        boolean hasTab = arguments.containsKey(ARG_TAB);
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);

        // Only the player id and the tab are required; hasSportId is computed only for the
        // message, so a missing tab reports hasTab(false).
        if (!(hasPlayerId && hasTab)) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! " +
                    "hasPlayerId(" + hasPlayerId + "), hasTab(" + hasTab + "), hasSportId(" + hasSportId + ")");
        }
    }

    @Override
    public boolean compareArguments(Bundle arguments) {
        String playerId = arguments.getString(ARG_PLAYER_ID);
        ParticipantPageTabs tab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));
        // Matches on the tab and the player id; the sport id is not compared.
        return tab.equals(this.tab) && playerId.equals(this.playerId);
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>> makeLoader(Context context) {
        PlayerSection section = null;
        // Maps the three player tab kinds to loader sections: matches, career and transfers.
        switch (tab) {
            case PLAYER_MATCHES:
                section = PlayerSection.MATCHES;
                break;
            case PLAYER_CAREER:
                section = PlayerSection.CAREER;
                break;
            case TRANSFERS:
                section = PlayerSection.TRANSFERS;
                break;
        }
        return new PlayerPageLoader(context, playerId, section, 0, sportId);
    }

    @Override
    public int getLoaderId() {
        // Uses the same formula as the parent adapter's loader id, which is the loader type plus
        // the player id, with neither tab nor sport.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.PLAYER_PAGE.getId())
                .addValue(playerId)
                .toHashCode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_PLAYER_ID, playerId);
        // The tab is saved by its ident, which the constructor turns back into a
        // ParticipantPageTabs value.
        outState.putString(ARG_TAB, tab.getIdent());
        outState.putInt(ARG_SPORT_ID, sportId);
    }

    /**
     * Called from the parent adapter's makeTabArguments; the tab ident comes from the generic Tab,
     * and the player and sport ids come from the parent.
     */
    public static Bundle makeArguments(PlayerFragmentAdapterImpl playerFragmentAdapter, eu.ralravik.RalraVik_cz.view.fragment.detail.Tab tab) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLAYER_ID, playerFragmentAdapter.getPlayerId());
        bundle.putString(ARG_TAB, tab.getIdent());
        bundle.putInt(ARG_SPORT_ID, playerFragmentAdapter.getSport().getId());
        return bundle;
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    @Override
    public void handleEmptyScreen(boolean isEmpty, View view, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
        // Passes this adapter's sport id and tab so the shared handler can choose the empty
        // screen.
        participantTabEmptyScreenHandler.handle(sportId, tab, isEmpty, view, emptyScreenBuilder, emptyScreenManager);
    }

}

/*
 * Adapts a player detail page to the generic parent-fragment contract. It reads and validates a
 * player id and sport id from a Bundle, builds the header loader for them, and keeps the loaded
 * PlayerPageEntity to fill the header, detail view, action bar and tab list. The fragment
 * constructs it from arguments and calls setData with loader results before asking for tabs or
 * views, since those methods read playerPage without a check. Tab fragments get their arguments
 * through makeTabArguments, which passes this adapter to PlayerTabFragmentAdapterImpl so the
 * player id and sport id flow down unchanged. onSaveInstanceState writes the same two keys that
 * makeArguments uses, so a saved state can be fed back to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageHeaderLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantViewFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.List;

public class PlayerFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<PlayerPageEntity>>{

    /**
     * Bundle keys shared by makeArguments, the constructor and onSaveInstanceState; the tab
     * adapter uses the same literal strings.
     */
    private static final String ARG_PLAYER_ID = "ARG_PLAYER_ID";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    private final String playerId;
    private final Sport sport;

    /**
     * Null until setData receives a non-null holder; hasData reports this, and setData(null)
     * resets it.
     */
    private PlayerPageEntity playerPage;

    /**
     * Validation runs first, so the sport lookup below never returns null, and a missing key fails
     * with IllegalStateException rather than a default value.
     */
    public PlayerFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);
        playerId = arguments.getString(ARG_PLAYER_ID);
        sport = Sports.getById(arguments.getInt(ARG_SPORT_ID));
    }

    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public void showHelpScreen() {

    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.fragment_player_page_header;
    }

    /**
     * Requires loaded data, because playerPage is dereferenced without a check.
     */
    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        return playerPage.getSortedDetailTabs();
    }

    @Override
    public void onTabUnselected(Tab tab) {

    }

    @Override
    public void onTabSelected(Tab tab) {

    }

    @Override
    public void fillDetailView(FragmentScrollWrapperView view) {
        // Resolves the sport-specific view manager and fills the given scroll wrapper in place,
        // passing its parent as the container.
        Dependency.getForConfig(DependencyConfig.forSport(sport))
                .convertViewManagerResolver()
                .forPlayerPageInfo().getView(
                view.getContext(), (ViewGroup) view.getParent(), view, playerPage.getPlayerModel()
        );
    }

    @Override
    public void fillActionBar(ActionBarFiller actionBarHelper) {
        // Before data arrives the title is blank and no share info is set, but the share button is
        // still shown with the sport id and background.
        if (playerPage != null) {
            actionBarHelper.setTitle(playerPage.getPlayerModel().getName());
            actionBarHelper.getButtonsManager().setShareButtonInfo(playerPage.getPlayerModel().getShareInfo());
        } else {
            actionBarHelper.setTitle("");
        }
        actionBarHelper
                .setSubTitle("");
        actionBarHelper.getButtonsManager().setShareSportId(sport.getId());
        actionBarHelper.getButtonsManager().setButtonState(ActionBarFiller.ButtonState.SHOW_SHARE);
        actionBarHelper.setBackground(sport);
    }

    @Override
    public void clearActionBar(ActionBarFiller actionBarHelper) {
        // Undoes the share state set in fillActionBar, and also clears the my-games event and
        // hides that button.
        actionBarHelper.getButtonsManager()
                .setMyGamesButtonEvent(null)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_MYTEAMS)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_SHARE)
                .clearShareButton()
        ;
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings settings) {
        return ParticipantViewFiller.fillParticipantPageHeader(playerPage.getPlayerModel(), settings);
    }

    @Override
    public Bundle makeTabArguments(Tab tab) {
        return PlayerTabFragmentAdapterImpl.makeArguments(this, tab);
    }

    @Override
    public boolean onLoadFinished(ParentFragment parentFragment, AbstractLoader.ResponseHolder<PlayerPageEntity> data) {
        // Only rebuilds the tabs and returns true; the loaded data itself is stored through
        // setData.
        parentFragment.initTabs();
        return true;
    }

    @Override
    public Tab getDefaultTab() {
        return ParticipantPageTabs.PLAYER_MATCHES;
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<PlayerPageEntity> data) {
        if (data == null) {
            this.playerPage = null;
        } else {
            this.playerPage = data.get();
        }
    }

    @Override
    public boolean hasData() {
        return playerPage != null;
    }

    @Override
    public void validateArguments(Bundle arguments) {
        // Both keys must be present; for example, a Bundle with only a player id reports
        // hasPlayerId(true), hasSportId(false) in the exception message.
        boolean hasPlayerId = arguments.containsKey(ARG_PLAYER_ID);
        boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);

        if (!(hasPlayerId && hasSportId)) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! " +
                    "hasPlayerId(" + hasPlayerId + "), hasSportId(" + hasSportId + ")");
        }

        // Sport ids that Sports does not know are rejected here, so sport is non-null in every
        // constructed adapter.
        int sportId = arguments.getInt(ARG_SPORT_ID);
        Sport sport = Sports.getById(sportId);
        if(sport == null) {
            throw new IllegalStateException("ParentFragment started with invalid sportId '" + sportId + "'");

        }
    }

    @Override
    public boolean compareArguments(Bundle arguments) {
        String playerId = arguments.getString(ARG_PLAYER_ID);
        int sportId = arguments.getInt(ARG_SPORT_ID);
        // Matches only when both the sport id and the player id equal this adapter's; getInt gives
        // 0 when the sport key is absent.
        return sportId == this.sport.getId() && playerId.equals(this.playerId);
    }

    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageEntity>> makeLoader(Context context) {
        return new PlayerPageHeaderLoader(context, playerId, sport.getId());
    }

    @Override
    public int getLoaderId() {
        // The loader id combines the player-page loader type with the player id only, so the sport
        // does not change it.
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.PLAYER_PAGE.getId())
                .addValue(playerId)
                .toHashCode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_PLAYER_ID, playerId);
        outState.putInt(ARG_SPORT_ID, sport.getId());
    }

    /**
     * Builds the Bundle the constructor expects; a sport id unknown to Sports makes construction
     * throw.
     */
    public static Bundle makeArguments(String playerId, int sportId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLAYER_ID, playerId);
        bundle.putInt(ARG_SPORT_ID, sportId);
        return bundle;
    }

    public String getPlayerId() {
        return playerId;
    }
}

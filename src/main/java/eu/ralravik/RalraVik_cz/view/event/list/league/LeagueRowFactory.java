/*
 * Builds list items for league rows. getListViewItem turns a TournamentTemplateEntity and its
 * ListRowInfoModel into a LeagueListViewModelImpl, then wraps it with the LEAGUE_ROW view type and
 * a ConvertViewManager. That manager combines an inflater for the league row layout, a holder
 * factory for LeagueListViewHolder and a LeagueListHolderFiller.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public class LeagueRowFactory {
    private ConvertViewManager<LeagueListViewModel> leagueListConvertView;

    /**
     * The manager is created on the first call and then kept, so every item built by one factory
     * instance shares the same manager.
     */
    private ConvertViewManager<LeagueListViewModel> getLeagueListConvertView() {
        if(leagueListConvertView == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_league_row);
            LeagueListHolderFiller holderFiller = new LeagueListHolderFiller();
            ClassViewHolderFactory<LeagueListViewHolder> holderFactory =
                    new ClassViewHolderFactory<>(LeagueListViewHolder.class);
            leagueListConvertView = new ConvertViewManagerImpl<>(holderFiller, holderFactory, viewFactory);
        }
        return leagueListConvertView;
    }

    public EventListViewListableWrapper<LeagueListViewModel> getListViewItem(TournamentTemplateEntity tournamentTemplateEntity, ListRowInfoModel listRowInfoModel) {
        LeagueListViewModelImpl leagueListViewModel = new LeagueListViewModelImpl();
        // Only the first league of the template supplies the flag, the names and the short league
        // name shown in the row.
        LeagueModel league = tournamentTemplateEntity.getFirstLeague().getModel();

        // The flag resource id is looked up from the league's countryId through the shared
        // resolver instance.
        leagueListViewModel.setCountryFlagResourceId(CountryFlagResolverImpl.INSTANCE.resolve(league.countryId));

        // Prefers the short country name. countryName is used only when countryNameShort is null,
        // not when it is empty.
        leagueListViewModel.setCountryName(league.countryNameShort != null ? league.countryNameShort : league.countryName);
        leagueListViewModel.setLeagueName(league.shortName);

        leagueListViewModel.setTournamentTemplateEntity(tournamentTemplateEntity);

        leagueListViewModel.setListRowInfoModel(listRowInfoModel);

        return new EventListViewListableWrapper<LeagueListViewModel>(EventListAdapter.ViewType.LEAGUE_ROW, getLeagueListConvertView(), leagueListViewModel);
    }

}

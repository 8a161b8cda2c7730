/*
 * Mutable holder for one league row. LeagueRowFactory fills it through the setters, and
 * LeagueListHolderFiller reads it through the interface getters. Nothing is checked or derived
 * here: each getter returns what its setter last stored, or 0 or null before any set.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;

public class LeagueListViewModelImpl implements LeagueListViewModel {
    private int countryFlagResourceId;
    private String countryName;
    private String leagueName;

    /**
     * The event counts and the stage state that the filler reads come from this object.
     */
    private ListRowInfoModel listRowInfoModel;

    /**
     * Exposed through tournamentTemplateEntity(); LeagueListHolderFiller does not read it.
     */
    private TournamentTemplateEntity tournamentTemplateEntity;

    @Override
    public int countryFlagResourceId() {
        return countryFlagResourceId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }


    @Override
    public ListRowInfoModel listRowInfoModel() {
        return listRowInfoModel;
    }

    @Override
    public TournamentTemplateEntity tournamentTemplateEntity() {
        return tournamentTemplateEntity;
    }

    public void setCountryFlagResourceId(int countryFlagResourceId) {
        this.countryFlagResourceId = countryFlagResourceId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setListRowInfoModel(ListRowInfoModel listRowInfoModel) {
        this.listRowInfoModel = listRowInfoModel;
    }

    public void setTournamentTemplateEntity(TournamentTemplateEntity tournamentTemplateEntity) {
        this.tournamentTemplateEntity = tournamentTemplateEntity;
    }
}

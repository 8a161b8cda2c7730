/*
 * Supplies the convert view managers that draw standings lists: empty screen, section headers,
 * country rows, top-league rows, ranking rows and delimiters. The empty, country, top-league and
 * ranking managers are built on first request and cached in fields, so repeated calls return the
 * same instance. Header and delimiter managers come from the injected factories on every call.
 * Each row manager combines a filler, a holder class and a layout to inflate.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

public class RowFactoryImpl implements RowFactory {

    private final SectionHeaderCvmFactory sectionHeaderCvmFactory;
    private final DelimiterFactory delimiterFactory;

    /**
     * Each of these four fields is null until its getter first runs, and is then reused.
     */
    private ConvertViewManager<RankingModel> listRankingRowConvertView;
    private ConvertViewManager<StandingCountryModel> listCountryRowConvertView;
    private ConvertViewManager<StandingModel> listRowTopLeaguesConvertView;
    private ConvertViewManager<EmptyScreenModel> emptyListConvertView;

    
    public RowFactoryImpl(
            SectionHeaderCvmFactory sectionHeaderCvmFactory, 
            DelimiterFactory delimiterFactory
    ){
        this.sectionHeaderCvmFactory = sectionHeaderCvmFactory;
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public ConvertViewManager<EmptyScreenModel> getEmptyListConvertView() {
        if (emptyListConvertView == null) {
            // Reuses the event list's empty-screen holder, filler and layout instead of a
            // standings-specific one.
            emptyListConvertView = new ConvertViewManagerImpl<>(new EmptyScreenHolderFiller(),
                    new ClassViewHolderFactory<>(EmptyScreenHolder.class), new InflaterViewFactory(
                    R.layout.fcl_fragment_event_list_empty_layout));
        }
        return emptyListConvertView;
    }


    /**
     * Nothing is cached here: each call returns whatever makeForAll gives, so a caller that wants
     * one shared instance must keep it.
     */
    public ConvertViewManager<String> getHeaderListConvertView() {
        return sectionHeaderCvmFactory.makeForAll();
    }


    /**
     * Works like the all-sections getter, but for popular-section headers, using makeForPopular.
     */
    public ConvertViewManager<String> getTopHeaderListConvertView() {
        return sectionHeaderCvmFactory.makeForPopular();
    }


    public ConvertViewManager<StandingCountryModel> getCountryRowConvertView() {
        if(listCountryRowConvertView == null) {
            // Country rows and top-league rows share fragment_standing_country_row and
            // RowViewHolder. CountryRowFiller hides the league name view in this shared layout.
            listCountryRowConvertView = new ConvertViewManagerImpl<>(
                    new CountryRowFiller(),
                    new ClassViewHolderFactory<RowViewHolder>(RowViewHolder.class),
                    new InflaterViewFactory(R.layout.fragment_standing_country_row)
            );
        }
        return listCountryRowConvertView;
    }


    public ConvertViewManager<StandingModel> getListRowTopLeaguesConvertView() {
        if(listRowTopLeaguesConvertView == null) {
            listRowTopLeaguesConvertView = makeTopLeaguesRowConvertView();
        }
        return listRowTopLeaguesConvertView;
    }


    public ConvertViewManager<RankingModel> getListRankingRowConvertView() {
        if(listRankingRowConvertView == null) {
            listRankingRowConvertView = makeRankingRowConvertView();
        }
        return listRankingRowConvertView;
    }

    /**
     * The inner manager works on RowModel. It is therefore paired with RowModelTransformer, which
     * maps a StandingModel to a RowModel, so that it can be offered as a manager for
     * StandingModel.
     */
    private ConvertViewManager<StandingModel> makeTopLeaguesRowConvertView(){
        ConvertViewManager<RowModel> cvm = new ConvertViewManagerImpl<>(
                new TopLeagueRowFiller(),
                new ClassViewHolderFactory<RowViewHolder>(RowViewHolder.class),
                new InflaterViewFactory(R.layout.fragment_standing_country_row)
        );
        return new ModelTransformConvertViewManager<>(new RowModelTransformer(), cvm);
    }

    /**
     * Ranking rows use their own layout and a holder with a single text view.
     */
    private ConvertViewManager<RankingModel> makeRankingRowConvertView(){
        return new ConvertViewManagerImpl<>(
                new RankingRowHolderFiller(),
                new ClassViewHolderFactory<RankingRowViewHolder>(RankingRowViewHolder.class),
                new InflaterViewFactory(R.layout.fragment_standing_ranking_row)
        );
    }

    @Override
    public ConvertViewManager<Void> getDelimiter() {
        return delimiterFactory.makeCvm();
    }
}

/*
 * Supplies the ConvertViewManagers a ranking list uses for each kind of row: one-participant rows,
 * two-participant rows, section headers, the dated ranking header, delimiters and the empty-list
 * screen. Four managers are built on first request from a layout, a holder class and a filler,
 * then stored in a field and returned on later calls. The delimiter is asked of DelimiterFactory
 * on every call, and the empty screen comes from the standings factory.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolverImpl;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

public class RowFactoryImpl implements RowFactory {

    /**
     * Used only for its empty-list view manager.
     */
    private final eu.ralravik.RalraVik_cz.view.standings.RowFactory standingsRowFactory;
    private final DelimiterFactory delimiterFactory;
    /**
     * Read once, when the one-participant manager is first built, to decide whether rows link to
     * participant pages.
     */
    private final Sport sport;

    /**
     * These fields stay null until their getter first runs, and then hold the built manager.
     */
    private ConvertViewManager<RankingRow> rowOneParticipantConvertView;
    private ConvertViewManager<RankingRow> rowTwoParticipantsConvertView;
    private ConvertViewManager<String> rowHeaderConvertView;
    private ConvertViewManager<Ranking> headerConvertView;

    public RowFactoryImpl(eu.ralravik.RalraVik_cz.view.standings.RowFactory standingsRowFactory, DelimiterFactory delimiterFactory, Sport sport) {
        this.standingsRowFactory = standingsRowFactory;
        this.delimiterFactory = delimiterFactory;
        this.sport = sport;
    }

    @Override
    public ConvertViewManager<RankingRow> getRowOneParticipantConvertView() {
        if (rowOneParticipantConvertView == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.ranking_list_item);
            // The sport's participant-page flag is passed as a boolean when the manager is built,
            // so later changes to the sport are not seen by the stored manager.
            ParticipantFillerImpl fill = new ParticipantFillerImpl(new DefaultItemFiller(),
                    new ParticipantPageEnableResolverImpl(sport.isParticipantPageEnabled()));
            ClassViewHolderFactory<RowItemViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(RowItemViewHolder.class);
            rowOneParticipantConvertView = new ConvertViewManagerImpl<>(fill, classViewHolderFactory, inflaterViewFactory);
        }
        return rowOneParticipantConvertView;
    }

    @Override
    public ConvertViewManager<RankingRow> getRowTwoParticipantsConvertView() {
        if (rowTwoParticipantsConvertView == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.ranking_list_item_two_participants);
            // Two-participant rows get no page resolver; their filler never changes the row
            // background.
            TwoParticipantsFillerImpl fill = new TwoParticipantsFillerImpl(new DefaultItemFiller());

            ClassViewHolderFactory<RowItemTwoParticipantsViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(RowItemTwoParticipantsViewHolder.class);
            rowTwoParticipantsConvertView = new ConvertViewManagerImpl<>(fill, classViewHolderFactory, inflaterViewFactory);
        }
        return rowTwoParticipantsConvertView;
    }

    @Override
    public ConvertViewManager<Void> getDelimiter() {
        // Not stored here: each call returns whatever DelimiterFactory.makeCvm gives.
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<String> getRowHeaderConvertView() {
        if (rowHeaderConvertView == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.ranking_list_header);
            HeaderFillerImpl fill = new HeaderFillerImpl();
            ClassViewHolderFactory<HeaderViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(HeaderViewHolder.class);
            rowHeaderConvertView = new ConvertViewManagerImpl<>(fill, classViewHolderFactory, inflaterViewFactory);
        }
        return rowHeaderConvertView;
    }

    @Override
    public ConvertViewManager<EmptyScreenModel> getEmptyListConvertView() {
        // Delegated to the standings factory instead of being built here.
        return standingsRowFactory.getEmptyListConvertView();
    }

    @Override
    public ConvertViewManager<Ranking> getHeaderWithDelimiterListConvertView() {
        if (headerConvertView == null) {
            // Uses a standings layout and the standings HeaderViewHolder class, not this package's
            // HeaderViewHolder, because HeaderHolderFiller fills that holder type.
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_standing_country_header_layout);
            // The time zone provider singleton is fetched once, when this manager is first built.
            HeaderHolderFiller fill = new HeaderHolderFiller(TimeZoneProviderImpl.getInstance());
            ClassViewHolderFactory<eu.ralravik.RalraVik_cz.view.standings.HeaderViewHolder> classViewHolderFactory =
                    new ClassViewHolderFactory<>(eu.ralravik.RalraVik_cz.view.standings.HeaderViewHolder.class);
            headerConvertView = new ConvertViewManagerImpl<>(fill, classViewHolderFactory, inflaterViewFactory);
        }
        return headerConvertView;
    }
}

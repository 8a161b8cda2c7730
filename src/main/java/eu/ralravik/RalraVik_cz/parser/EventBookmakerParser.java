/*
 * Routes bookmaker feed data to a sport-specific bookmaker parser and, when a live feed ends,
 * attaches a live bookmaker row to the event summary. parse resolves that parser through the
 * Dependency configured for the given sport, so each sport can supply its own parsing. endLiveFeed
 * builds a BookmakerRow from the event, its live bookmaker model and the bookmaker chosen by
 * MainBookmakerOddsParser. Its inline view filler renders the row through EventSummaryViewFiller.
 */
package eu.ralravik.RalraVik_cz.parser;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.MainBookmakerOddsParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class EventBookmakerParser {

    /**
     * The arguments reach the resolved parser in a different order, with the model first and then
     * the feed identifier and data.
     */
    public static void parse(String feedIdentifier, String feedData, EventBookmakerModel bookmakerModel, Sport sport) {
        Dependency.getForConfig(DependencyConfig.forSport(sport))
                .getParserResolver()
                .getBookmakerParser()
                .parse(bookmakerModel, feedIdentifier, feedData);
    }

    public static void endLiveFeed(EventModel eventModel) {
        eventModel.getSummaryModel().liveBookmakerInfo = new BookmakerRow(
                eventModel,
                eventModel.liveBookmakerModel,
                MainBookmakerOddsParser.getBookmaker(eventModel),
                new BookmakerRow.BookmakerRowViewFiller() {
                    // Assigned through setBookmakerRow and read by fillView, so it must be set
                    // before a view is filled.
                    public BookmakerRow bookmakerRow;
                    @Override
                    public void setBookmakerRow(BookmakerRow bookmakerRow) {
                        this.bookmakerRow = bookmakerRow;
                    }

                    @Override
                    public View fillView(TabFragment.DetailTabSettings detailTabSettings) {
                        // Hands the inflater, the convertView and the parent from the detail tab
                        // settings to the shared summary filler, with the stored row.
                        return EventSummaryViewFiller.fillBookmakerView(
                                detailTabSettings.inflater(),
                                detailTabSettings.convertView(),
                                detailTabSettings.parent(),
                                bookmakerRow,
                                true
                        );
                    }

                    @Override
                    public ViewFiller.ViewModel viewModel() {
                        throw new RuntimeException();
                    }
                },
                true
        );
    }

}

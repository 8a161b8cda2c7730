/*
 * A list item for the event's vertical summary, carrying match time strings and a summary info
 * model alongside the event. fillView resolves a view manager through the dependency config of the
 * event's league. Its event-horizontal-summary resolver then builds or reuses the row view from
 * the settings' context, parent and convertView.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;
import eu.ralravik.sharedlib.summaryInfo.empty.SummaryInfoModelEmpty;

public class Vertical implements TabFragment.TabListableInterface {

    public static final int SERVICE_HOME = 1;
    public static final int SERVICE_AWAY = 2;
    public static final int MATCH_TIMES_COUNT = 6;
    /**
     * Both arrays have MATCH_TIMES_COUNT (6) slots, all null until filled.
     */
    public String[] matchTimes = new String[MATCH_TIMES_COUNT];
    public String[] parsedMatchTimes = new String[MATCH_TIMES_COUNT];

    public EventModel eventModel;
    /**
     * Starts as an empty summary info model rather than null.
     */
    public SummaryInfoModel summaryInfoModel = new SummaryInfoModelEmpty();

    public Vertical(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        return Dependency.getForConfig(DependencyConfig.forLeague(eventModel.league)).convertViewManagerResolver()
                .forEventHorizontalSummary().getView(settings.context(), settings.parent(), settings.convertView(), this);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.SUMMARY_VERTICAL;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }
}

/*
 * Supplies the ConvertViewManager that renders a Vertical summary as a horizontal cricket summary
 * row. On the first make call it builds a chain: a ModelTransformConvertViewManager runs
 * VerticalHorizontalSummaryModelModelTransformer on the Vertical and passes the result to a
 * ConvertViewManagerImpl. That delegate inflates the cricket horizontal summary layout, creates a
 * HorizontalSummaryHolder from its class and fills it. The chain is cached in a field, and the
 * same instance is returned on every later call.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.CricketResultsHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.HorizontalSummaryHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.HorizontalSummaryHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.TeamHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.VerticalHorizontalSummaryModelModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.SummaryInfoFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;

public final class NewHorizontalSummaryConvertViewManagerFactory implements SummaryConvertViewManagerFactory {

    private ConvertViewManager<Vertical> convertViewManager;

    @Override
    public ConvertViewManager<Vertical> make() {
        // The null check means construction happens only on the first call; later calls skip
        // straight to returning the cached chain.
        if (convertViewManager == null) {
            final VerticalHorizontalSummaryModelModelTransformer modelModelTransformer = new VerticalHorizontalSummaryModelModelTransformer();
            // The holder filler combines a team filler (wrapping the cricket results filler) with
            // service and summary info fillers. The view factory is given only the layout id, and
            // ClassViewHolderFactory creates the holder from its class.
            final ConvertViewManagerImpl delegate = new ConvertViewManagerImpl<>(
                    new HorizontalSummaryHolderFiller(
                            new TeamHolderFiller(new CricketResultsHolderFiller()),
                            new ServiceFiller(),
                            new SummaryInfoFiller()
                    ),
                    new ClassViewHolderFactory<>(
                            HorizontalSummaryHolder.class
                    ),
                    new InflaterViewFactory(
                            R.layout.fragment_event_detail_tab_summary_horizontal_sport_cricket_layout
                    )
            );
            convertViewManager =
                    new ModelTransformConvertViewManager<>(
                            modelModelTransformer,
                            delegate
                    );
        }

        return convertViewManager;
    }

    /**
     * The constructor accepts a view but keeps no reference to it.
     */
    public static class ViewHolder {
        public ViewHolder(View convertView) {
        }
    }
}

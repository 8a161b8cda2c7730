/*
 * Writes every result each side has into the view whose id name is built from the side and the
 * result type's ident, first for home and then for away. Each result view found is shown, except
 * the game result, which is hidden once the stage is neither unfinished nor interrupted. A result
 * with no matching view is skipped and only logged at info level.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.EnumMap;
import java.util.Map;

public class ResultsFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        fillResults(context, holder, model.getHomeResults(), "home", model.isStageNotFinishedOrInterupted());
        fillResults(context, holder, model.getAwayResults(), "away", model.isStageNotFinishedOrInterupted());
    }

    private void fillResults(Context context, View holder, EnumMap<EventResultType, String> results, String side, boolean isStageNotFinishedOrInterupted) {
        // Only types present in the map are touched; views for types missing from the map keep
        // their earlier text and visibility. EnumMap iterates in enum declaration order.
        for (Map.Entry<EventResultType, String> result : results.entrySet()) {
            final EventResultType key = result.getKey();
            // For example, side "away" and a type whose ident is PART_1 give
            // fragment_event_detail_tab_summary_horizontal_results_away_PART_1, the same view the
            // horizontal holder binds.
            final String finalTextViewId = "fragment_event_detail_tab_summary_horizontal_results_" + side+ "_" + key.getIdent();
            TextView textView = (TextView) holder.findViewById(context.getResources().getIdentifier(finalTextViewId, "id", context.getPackageName()));
            if (null != textView) {
                // A null value shows as the text "null" because of the string concatenation.
                textView.setText(result.getValue() + "");
                // Once the stage is over, the game view is hidden even if it has a value; every
                // other type stays visible at any stage.
                if (isStageNotFinishedOrInterupted
                        || !key.equals(EventResultType.GAME)) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                // A missing view is not treated as an error: the result is skipped and only a
                // message is logged.
                Kocka.log(Level.INFO, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Cannot find textview for result: " + finalTextViewId);
                    }
                });
            }
        }
    }
}

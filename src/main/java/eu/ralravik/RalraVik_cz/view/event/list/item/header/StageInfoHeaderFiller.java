/*
 * Renders the stage info block of a header. When the model has no stage info, the whole layout is
 * hidden. Otherwise the injected filler handles the status label, and one text line is written.
 * That line combines dates from the model's second-based timestamps, formatted in the provider's
 * time zone, with the upper-cased info text.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public class StageInfoHeaderFiller implements ViewHolderFiller<StageInfoHeaderHolder, StageInfoHeaderModel> {

    private final TimeZoneProvider timeZoneProvider;
    private final ViewHolderFiller<TextView, EventStage> stageStatusFiller;

    public StageInfoHeaderFiller(TimeZoneProvider timeZoneProvider, ViewHolderFiller<TextView, EventStage> stageStatusFiller) {
        this.timeZoneProvider = timeZoneProvider;
        this.stageStatusFiller = stageStatusFiller;
    }

    @Override
    public void fillHolder(Context context, StageInfoHeaderHolder holder, StageInfoHeaderModel model) {
        if (!model.isFilled()) {
            holder.stageInfoLayout.setVisibility(View.GONE);
        } else {
            holder.stageInfoLayout.setVisibility(View.VISIBLE);

            stageStatusFiller.fillHolder(context, holder.stageInfoStatus, model.getStageStatus());

            // Info is upper-cased once here. A null info stays null and, like an empty one,
            // selects the resource variant without info.
            String info = model.info();
            if (info != null) {
                info = info.toUpperCase();
            }

            if (model.showTime()) {
                Resources res = context.getResources();
                // A date range needs both the end-date flag and a positive end time. For example,
                // a main stage with end time 0 falls back to the start date and time.
                if (model.showEndTime() && model.endTime() > 0) { // date range from start to end
                    // The start uses the short date format and the end the full date format; both
                    // are seconds cast to int for the formatter.
                    String startDate = TimeDateFormatter.DATE_SHORT.getInTZFromSeconds(timeZoneProvider, (int) model.startTime());
                    String endDate = TimeDateFormatter.DATE.getInTZFromSeconds(timeZoneProvider, (int) model.endTime());

                    if (info != null && !info.isEmpty()) {
                        holder.stageInfo.setText(res.getString(R.string.race_stage_header_info_main, startDate, endDate, info));
                    } else {
                        holder.stageInfo.setText(res.getString(R.string.race_stage_header_info_main_no_info, startDate, endDate));
                    }
                } else { // start date and time only
                    String dateTime = TimeDateFormatter.DATE_TIME.getInTZFromSeconds(timeZoneProvider, (int) model.startTime());

                    if (info != null && !info.isEmpty()) {
                        holder.stageInfo.setText(res.getString(R.string.race_stage_header_info, dateTime, info));
                    } else {
                        holder.stageInfo.setText(res.getString(R.string.race_stage_header_info_no_info, dateTime));
                    }
                }
            } else {
                // Without time, the line shows only the info, or an empty string so that any
                // earlier text in the view is replaced.
                if (info != null) {
                    holder.stageInfo.setText(info);
                } else {
                    holder.stageInfo.setText("");
                }
            }
        }
    }
}

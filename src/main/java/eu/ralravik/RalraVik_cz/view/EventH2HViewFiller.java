/*
 * Builds the rows of the head-to-head list: apology rows, section headers and match rows. A match
 * row can come from a DataModel.Row or from an EventModel's h2hRowDataModel. Both kinds go through
 * prepareConvertView for inflation or reuse, then fillRowHolder for the fields shared through
 * RowDataModel, then fillRowOnClick, which queues opening that event's detail screen. The two
 * kinds differ in how the result text and the background are set.
 */
package eu.ralravik.RalraVik_cz.view;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.event.h2h.ApologyRow;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.data.event.h2h.HeaderRow;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class EventH2HViewFiller {

    /**
     * The common view of one match that both row sources supply to fillRowHolder and
     * fillRowOnClick. A null fullTimeResult or winLoseIconType hides the matching part of the row.
     */
    public interface RowDataModel {
        boolean isLive();
        String homeParticipantName();
        String awayParticipantName();
        boolean homeParticipantWinner();
        boolean awayParticipantWinner();
        String currentResult();
        String fullTimeResult();
        String winLoseIconType();
        long startTime();
        boolean isLastInGroup();
        int getSportId();
        String getEventId();
    }

    /**
     * Always inflates a new view and ignores convertView, so apology rows are never recycled.
     */
    public static View fillApologyRow(LayoutInflater inflater, View convertView, ViewGroup parent, ApologyRow itemData){
        convertView = inflater.inflate(R.layout.fragment_event_detail_tab_h2h_apology_layout, parent, false);

        TextView title = (TextView) convertView.findViewById(R.id.title);

        title.setText(itemData.title);

        return convertView;
    }

    public static View fillHeaderView(LayoutInflater inflater, View convertView, ViewGroup parent, HeaderRow headerRow, int position, TabFragment.FakeListItemController fakeListItemController){
        HeaderViewHolder headerViewHolder;

        if (convertView == null || !(convertView.getTag() instanceof HeaderViewHolder)) {
            headerViewHolder = new HeaderViewHolder();

            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_h2h_header_layout, parent, false);

            headerViewHolder.title = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_header_textView_title);

            convertView.setTag(headerViewHolder);
        }
        headerViewHolder = (HeaderViewHolder) convertView.getTag();
        headerViewHolder.title.setText(headerRow.title);

        return convertView;
    }

    /**
     * A row for a participant page. The generic current result is overwritten by the
     * sport-specific result filler unless the match was canceled, postponed or a walkover, in
     * which case "-" is shown. The click handler gets no current event id, so the "already open"
     * toast never appears here.
     */
    public static View fillParticipantRowView(LayoutInflater inflater, View convertView, ViewGroup parent, EventModel model) {

        convertView = prepareConvertView(inflater, convertView, parent);
        RowViewHolder viewHolder = (RowViewHolder) convertView.getTag();

        fillRowHolder(model.h2hRowDataModel, viewHolder);
        EventStage stage = EventStage.getById(model.stage);
        if (stage != EventStage.canceled && stage != EventStage.postponed && stage != EventStage.walkover) {
            Dependency.getForConfig(DependencyConfig.forSport(model.sport))
                    .getEventResultFillerResolver().getForParticipantPage()
                    .fillHolder(convertView.getContext(), viewHolder.currentResult, model);
        } else {
            viewHolder.currentResult.setText("-");
        }

        convertView.setBackgroundResource(R.drawable.listview_selector);
        fillRowOnClick(convertView, model.h2hRowDataModel, null);
        return convertView;
    }

    /**
     * A row inside an event's H2H tab. The row whose event id equals the source event id is
     * highlighted, and that same id is passed so that tapping it shows a toast instead of
     * reopening it.
     */
    public static View fillRowView(LayoutInflater inflater, View convertView, ViewGroup parent, DataModel.Row row){

        convertView = prepareConvertView(inflater, convertView, parent);
        RowViewHolder viewHolder = (RowViewHolder) convertView.getTag();

        fillRowHolder(row, viewHolder);

        if (row.getSourceEventId().equals(row.eventId)) {
            convertView.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.highlighted_background));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.transparent));
        }

        // The selector goes on the inner wrapper so it does not replace the highlight colour set
        // on the outer row just above.
        viewHolder.contentWrapper.setBackgroundResource(R.drawable.listview_selector);
        fillRowOnClick(convertView, row, row.getSourceEventId());
        return convertView;
    }

    /**
     * Returns the view with a RowViewHolder in its tag, either the reused one or a newly inflated
     * and bound one; callers read the holder from the tag.
     */
    private static View prepareConvertView(LayoutInflater inflater, View convertView, ViewGroup parent){
        RowViewHolder viewHolder;

        if (convertView == null || !(convertView.getTag() instanceof RowViewHolder)) {
            viewHolder = new RowViewHolder();

            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_h2h_row_layout, parent, false);

            viewHolder.startTime = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_startTime);
            viewHolder.homeParticipant = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_homeParticipant);
            viewHolder.awayParticipant = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_awayParticipant);
            viewHolder.currentResult = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_currentScore);
            viewHolder.ftResult = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_ftScore);
            viewHolder.wlIconLabel = (TextView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_textView_wlIcon);
            viewHolder.wlIconImage = (ImageView) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_imageview_wlIcon);
            viewHolder.wlIconContainer = (FrameLayout) convertView.findViewById(R.id.fragment_event_detail_tab_h2h_row_framelayout_wlIcon_container);
            viewHolder.contentWrapper = convertView.findViewById(R.id.content_wrapper);
            convertView.setTag(viewHolder);
        }

        return convertView;
    }

    /**
     * Fills every shared field each time it is called, so a recycled row keeps nothing from the
     * match it showed before.
     */
    public static void fillRowHolder(final RowDataModel model, final RowViewHolder holder){
        holder.startTime.setText(Common.getH2hDate(model.startTime()));
        holder.homeParticipant.setText(model.homeParticipantName());
        holder.awayParticipant.setText(model.awayParticipantName());
        holder.currentResult.setText(model.currentResult());
        TypefaceProvider typefaceProvider = new TypefaceProvider(holder.homeParticipant.getContext());

        // Only the winner is bold. Both names are reset on every branch, because a recycled row
        // may still have a bold name from an earlier match.
        if (model.homeParticipantWinner()) {
            holder.homeParticipant.setTypeface(typefaceProvider.getBold());
            holder.awayParticipant.setTypeface(typefaceProvider.getRegular());
        } else if (model.awayParticipantWinner()) {
            holder.homeParticipant.setTypeface(typefaceProvider.getRegular());
            holder.awayParticipant.setTypeface(typefaceProvider.getBold());
        } else {
            holder.homeParticipant.setTypeface(typefaceProvider.getRegular());
            holder.awayParticipant.setTypeface(typefaceProvider.getRegular());
        }
        String result = model.fullTimeResult();
        // A null full-time result hides that view, and the view is made visible again whenever a
        // value is present.
        if (result == null) {
            holder.ftResult.setVisibility(View.GONE);
        } else {
            holder.ftResult.setVisibility(View.VISIBLE);
            holder.ftResult.setText(result);
        }

        // Live matches show the current result in red; every other match shows it in near-black.
        int resultColor = model.isLive() ? R.color.red_text_labels : R.color.fcl_black_like;

        holder.currentResult.setTextColor(holder.ftResult.getResources().getColor(resultColor));

        // The label comes from the H2HMatchStates entry for the type and is empty if no entry
        // matches. The image is found by name, so type x loads drawable fcl_h2h_x. getIdentifier
        // returns 0 for an unknown name, and setBackgroundResource(0) clears the background.
        if (model.winLoseIconType() != null) {
            holder.wlIconContainer.setVisibility(View.VISIBLE);

            DataModel.H2HMatchStates decoration = DataModel.H2HMatchStates.getByIdent(model.winLoseIconType());
            String labelText = "";
            if (decoration != null) {
                labelText = decoration.getTranslateKey();
            }
            holder.wlIconLabel.setText(labelText);
            holder.wlIconImage.setBackgroundResource(App.getContext().getResources().getIdentifier("fcl_h2h_" + model.winLoseIconType(), "drawable", App.getContext().getPackageName()));
        } else {
            holder.wlIconContainer.setVisibility(View.GONE);
        }

        int sportId = model.getSportId();
        // A size of zero or less from the sport's layout helper leaves the text sizes from the
        // layout unchanged.
        int resultsTextSize = Sports.getById(sportId).getLayoutHelper().getH2HResultsTextSize();
        if (resultsTextSize > 0) {
            holder.currentResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultsTextSize);
            holder.ftResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultsTextSize);
        }
    }

    /**
     * When the row has no event id, any earlier listener is cleared so recycled rows do not keep
     * it.
     */
    private static void fillRowOnClick(final View convertView, final RowDataModel model, final String currentEventId) {
        final String eventId = model.getEventId();
        if (eventId != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row of the event already being viewed only shows a toast. Any
                    // other tap queues a task that runs against the activity.
                    if (currentEventId != null && currentEventId.equals(eventId)) {
                        SharedToast.showText(Translate.get("TRANS_PORTABLE_TOOLTIP_H2H_MATCH_ALREADY_OPEN"));
                    } else {
                        // The queued task acts only when the activity is an EventListActivity. It
                        // records the open-screen analytics event and then opens the event detail
                        // fragment for eventId.
                        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                            @Override
                            public void run(LsFragmentActivity activity) {
                                if (activity instanceof EventListActivity) {
                                    Analytics.getInstance().trackOpenScreenEvent(
                                            model.getSportId(), eventId, AnalyticsEvent.ValueFrom.APP);

                                    ((EventListActivity) activity).onItemSelected(
                                            FragmentFactory.getFragmentClass(),
                                            FragmentFactory.makeEventTag(eventId, null),
                                            FragmentFactory.makeEventArguments(eventId, null, model.getSportId(), 0),
                                            true);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            convertView.setOnClickListener(null);
        }
    }

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById calls;
     * prepareConvertView fills it.
     */
    static class RowViewHolder{
        TextView startTime;
        TextView homeParticipant;
        TextView awayParticipant;
        TextView currentResult;
        TextView ftResult;
        TextView wlIconLabel;
        ImageView wlIconImage;
        FrameLayout wlIconContainer;
        View contentWrapper;
    }

    static class HeaderViewHolder{
        TextView title;
    }
    
}

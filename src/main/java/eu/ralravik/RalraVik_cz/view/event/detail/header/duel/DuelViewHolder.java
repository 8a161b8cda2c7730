/*
 * Looks up the event detail header views in one inflated layout and exposes them as public fields
 * for DuelViewFiller. It also assigns the fields inherited from the shared event view holder, such
 * as names, results, service icons, score box, start time and stage holder. The nested service,
 * stage and team info holders are built from the same views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconViewImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceHolder;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;

public class DuelViewHolder extends EventViewFiller.EventViewHolder {

    /**
     * Containers whose children are the logo image views managed by
     * ParticipantLogoFiller.manageParticipantLogos, one child per logo.
     */
    public ViewGroup homeImage;

    public ViewGroup awayImage;

    /**
     * Cast to MyTeamsIconViewImpl on lookup, so the layout views must be of that type.
     */
    public MyTeamsIconView homeParticipantMyTeamsIcon;

    public MyTeamsIconView awayParticipantMyTeamsIcon;

    public TextView eventInfo;

    public TextView eventInfoMatch;

    /**
     * Row holding both ranking texts; it is hidden as a whole when neither side has a ranking.
     */
    public View rankings;

    public TextView homeRanking;

    public TextView awayRanking;

    public ServiceHolder serviceHolder;

    public TeamInfoHolder teamInfoHolder;

    /**
     * Each lookup is cast straight to its type, so a view missing from the layout leaves its field
     * null.
     */
    public DuelViewHolder(View view) {
        homeName = (TextView) view.findViewById(R.id.fragment_event_detail_textView_homeName);
        awayName = (TextView) view.findViewById(R.id.fragment_event_detail_textView_awayName);
        homeImage = (ViewGroup) view.findViewById(R.id.fragment_event_detail_imageView_homeImageContainer);
        awayImage = (ViewGroup) view.findViewById(R.id.fragment_event_detail_imageView_awayImageContainer);
        startTime = (TextView) view.findViewById(R.id.fragment_event_detail_textView_startTime);
        homeResultCurrent = (TextView) view.findViewById(R.id.fragment_event_detail_textView_homeResultCurrent);
        awayResultCurrent = (TextView) view.findViewById(R.id.fragment_event_detail_textView_awayResultCurrent);
        scoreSeparator = (TextView) view.findViewById(R.id.fragment_event_detail_textView_scoreDelimiter);
        homeService = (ImageView) view.findViewById(R.id.fragment_event_detail_imageView_homeImage_service);
        awayService = (ImageView) view.findViewById(R.id.fragment_event_detail_imageView_awayImage_service);
        resultBox = (TextView) view.findViewById(R.id.fragment_event_detail_textView_score_box);
        homeParticipantMyTeamsIcon = (MyTeamsIconViewImpl) view.findViewById(R.id.myTeamsHomeButton);
        awayParticipantMyTeamsIcon = (MyTeamsIconViewImpl) view.findViewById(R.id.myTeamsAwayButton);
        eventInfo = (TextView) view.findViewById(R.id.event_info);
        eventInfoMatch = (TextView) view.findViewById(R.id.event_info_match);

        rankings = view.findViewById(R.id.fragment_event_detail_RelativeLayout_Rankings);
        homeRanking = (TextView) view.findViewById(R.id.fragment_event_detail_textView_homeRanking);
        awayRanking = (TextView) view.findViewById(R.id.fragment_event_detail_textView_awayRanking);

        // Built from the two service icons looked up above, so it must come after those lookups.
        serviceHolder = new ServiceHolder(homeService, awayService);

        TextView view1 = (TextView) view.findViewById(R.id.fragment_event_detail_textView_eventStage);
        periodicEventStageHolder = new PeriodicEventStageHolder(view1);

        // TeamInfoHolder is given the whole root view rather than single children.
        teamInfoHolder = new TeamInfoHolder(view);
    }
}

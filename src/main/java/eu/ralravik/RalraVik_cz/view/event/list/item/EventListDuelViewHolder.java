/*
 * Looks up once, from a duel event row view, every child view the list filler writes to: names,
 * results, part scores, service icons, odds, extra row, participant logos and event stage. Some
 * targets, such as homeName, startTime and the service images, are fields inherited from
 * EventViewFiller.EventViewHolder. The rest are declared here with public or package access. It
 * also builds a ServiceHolder and a PeriodicEventStageHolder around views it found, so those
 * helpers work on the same view instances.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.MyGamesIconView;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;

public class EventListDuelViewHolder extends EventViewFiller.EventViewHolder {

	/**
	 * The row root passed to the constructor, kept so callers can reach the whole row.
	 */
	public View contentView;
	/**
	 * Fields without a modifier are reachable only from classes in this package.
	 */
	MyGamesIconView mygamesIcon;
	TextView homeRedCards;
	TextView awayRedCards;
	public TextView homeResultSummary;
	public TextView awayResultSummary;
	public TextView homeScorePartGame;
	public TextView awaysScorePartGame;

	public TextView oddX;
	public TextView odd1;
	public TextView odd2;

    TextView extraRowValue;

    View extraRowLayout;

    public ServiceHolder serviceHolder;

	ImageLoaderView participantImageHome;
	ImageLoaderView participantImageAway;

	public Group scorePartGroup;

	public View oddsLayout;

	/**
	 * findViewById returns null for an id that is not in the inflated layout, and each cast throws
	 * ClassCastException if the view found has another type.
	 */
	public EventListDuelViewHolder(View view) {
		contentView = view;
		mygamesIcon = (MyGamesIconView) view.findViewById(R.id.myGamesButton);
		homeName = (TextView) view.findViewById(R.id.fragment_listEvent_textView_homeName);
		awayName = (TextView) view.findViewById(R.id.fragment_listEvent_textView_awayName);
		homeRedCards = (TextView) view.findViewById(R.id.fragment_listEvent_textView_homeRedCards);
		awayRedCards = (TextView) view.findViewById(R.id.fragment_listEvent_textView_awayRedCards);
		startTime = (TextView) view.findViewById(R.id.fragment_listEvent_textView_startTime);
		homeResultCurrent = (TextView) view.findViewById(R.id.fragment_listEvent_textView_homeResultCurrent);
		awayResultCurrent = (TextView) view.findViewById(R.id.fragment_listEvent_textView_awayResultCurrent);
		homeResultSummary = (TextView) view.findViewById(R.id.fragment_listEvent_textView_homeResultSummary);
		awayResultSummary = (TextView) view.findViewById(R.id.fragment_listEvent_textView_awayResultSummary);
		homeScorePartGame = (TextView) view.findViewById(R.id.fragment_listEvent_textview_homeScore_partGame);
		awaysScorePartGame = (TextView) view.findViewById(R.id.fragment_listEvent_textview_awayScore_partGame);
		homeService = (ImageView) view.findViewById(R.id.fragment_listEvent_imageView_homeService);
		awayService = (ImageView) view.findViewById(R.id.fragment_listEvent_imageView_awayService);
		oddX = (TextView) view.findViewById(R.id.event_oddX);
        odd1 = (TextView) view.findViewById(R.id.event_odd1);
        odd2 = (TextView) view.findViewById(R.id.event_odd2);
        extraRowValue = (TextView) view.findViewById(R.id.extra_row_value);
        extraRowLayout = view.findViewById(R.id.event_list_extra_row);
		// Built after homeService and awayService are assigned; moving it earlier would hand it
		// null views.
		serviceHolder = new ServiceHolder(homeService, awayService);
		participantImageHome = (ImageLoaderView) view.findViewById(R.id.participant_logo_home);
		participantImageAway = (ImageLoaderView) view.findViewById(R.id.participant_logo_away);

		// Only the stage holder keeps this view, and no field of this class refers to it.
		TextView eventStage = (TextView)view.findViewById(R.id.fragment_listEvent_textView_eventStage);
		periodicEventStageHolder = new PeriodicEventStageHolder(eventStage);

		// A ConstraintLayout Group changes the visibility of all the views it references together.
		scorePartGroup = (Group) view.findViewById(R.id.score_part_group);
		oddsLayout = view.findViewById(R.id.event_list_odds);
	}
}

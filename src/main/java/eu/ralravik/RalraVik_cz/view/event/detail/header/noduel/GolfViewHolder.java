/*
 * Holds the golf header's views, each looked up once by id from the root view given to the
 * constructor. Each participant block gets its own holder, and this class sets that holder's root
 * to the block's view so the filler can hide it. The rank, par and thru text views are also passed
 * to a results holder, so both holders write to the same views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsHolder;

public class GolfViewHolder {

    public ParticipantViewHolder firstGolfParticipantViewHolder;

    public ParticipantViewHolder secondGolfParticipantViewHolder;

    public TextView playerRank;

    public TextView resultPar;
    public TextView resultThru;

    public TextView resultRound1;
    public TextView resultRound2;
    public TextView resultRound3;
    public TextView resultRound4;
    public TextView resultRoundTotal;

    public TextView headerLabelPar;

    public TextView eventInfo;

    public GolfResultsHolder golfResultsHolder;


    /**
     * findViewById gives null for an id missing from the layout, and each cast assumes the view
     * found is a TextView.
     */
    public GolfViewHolder(View view) {
        View firstPlayer = view.findViewById(R.id.first_participant);
        firstGolfParticipantViewHolder = new ParticipantViewHolder(firstPlayer);
        firstGolfParticipantViewHolder.root = firstPlayer;
        View secondPlayer = view.findViewById(R.id.second_participant);
        secondGolfParticipantViewHolder = new ParticipantViewHolder(secondPlayer);
        secondGolfParticipantViewHolder.root = secondPlayer;
        playerRank = (TextView) view.findViewById(R.id.player_rank);

        resultPar = (TextView) view.findViewById(R.id.results_par);
        resultThru = (TextView) view.findViewById(R.id.results_thru);

        resultRound1 = (TextView) view.findViewById(R.id.results_round_1);
        resultRound2 = (TextView) view.findViewById(R.id.results_round_2);
        resultRound3 = (TextView) view.findViewById(R.id.results_round_3);
        resultRound4 = (TextView) view.findViewById(R.id.results_round_4);
        resultRoundTotal = (TextView) view.findViewById(R.id.results_total);

        headerLabelPar = (TextView) view.findViewById(R.id.header_text_par);

        eventInfo = (TextView) view.findViewById(R.id.event_info);

        // This must run after playerRank, resultPar and resultThru are looked up, or the results
        // holder would receive nulls.
        golfResultsHolder = new GolfResultsHolder(playerRank, resultPar, resultThru);
    }

}

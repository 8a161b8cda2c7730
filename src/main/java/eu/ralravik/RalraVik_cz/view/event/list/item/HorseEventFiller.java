/*
 * Fills a horse-racing row by first running the general no-duel filler on the wrapped model, then
 * overwriting the time column, the racer name and the text colours. The three steps after the base
 * fill run in order, and each one replaces what the base filler wrote to the same views.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.StringUtils;

import java.util.EnumSet;

public class HorseEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, HorseEventViewModel> {

    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    private final TypefaceProvider typefaceProvider;

    HorseEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller,
                            TypefaceProvider typefaceProvider) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, HorseEventViewModel eventModel) {
        // The base fill has to come first; run later, it would overwrite the horse-specific text
        // and colours.
        noDuelEventFiller.fillHolder(context, holder, eventModel.getNoDuelEventModel());
        fillTimeCol(eventModel, holder, context);
        setHorseName(holder, eventModel);
        colorUpdatedParts(context, holder, eventModel);
    }

    private void fillTimeCol(HorseEventViewModel eventModel, NoDuelEventListViewHolder holder, Context context) {
        @SuppressWarnings("UnnecessaryLocalVariable") TextView playerHole = holder.playerHole;
        // The plain style is reset on every fill, so a styled view reused from another row does
        // not keep that row's look.
        playerHole.setTextAppearance(context, R.style.event_list_eventScoreNoDuel);
        String time = eventModel.finishDistance();
        // A null or empty finish distance hides the column, and a non-empty one shows it with the
        // regular typeface.
        if(time != null && !time.isEmpty()) {
            setTextToTimeCol(playerHole, time);
            playerHole.setTypeface(typefaceProvider.getRegular());
        }
        else {
            setTextToTimeCol(playerHole, "");
        }
    }

    /**
     * Visibility follows the text: non-empty text is shown, and null or empty text hides the view.
     */
    private void setTextToTimeCol(TextView playerHole, String text) {
        playerHole.setText(text);
        if(text != null && !text.isEmpty()) {
            playerHole.setVisibility(View.VISIBLE);
        } else {
            playerHole.setVisibility(View.GONE);
        }
    }

    private void setHorseName(NoDuelEventListViewHolder holder, HorseEventViewModel eventModel) {
        String playerName = eventModel.racerName();
        String age = eventModel.age();
        // The short translated year mark is appended only when an age exists.
        if(age != null) {
            age += Translate.get("TRANS_YEAR_1CHAR_SHORT");
        }
        String weight = eventModel.weight();
        if(age != null || weight != null) {
            // The bracket is added only when age or weight is non-null. For example, age 4 and
            // weight 58 give the racer name followed by a bracket with the age and year mark, then
            // the weight, joined by ", ".
            playerName += " ("+ StringUtils.join(", ", new String[]{age,weight}, EnumSet.of(StringUtils.JoinFlag.SKIP_EMPTY))+")";
        }
        holder.playerName.setText(playerName);
        // Some layouts have no extra row, so the team name is written only when the view exists.
        if (holder.extraRow != null) {
            holder.extraRow.setText(eventModel.eventParticipantTeamName());
        }
    }

    private void colorUpdatedParts(Context context, NoDuelEventListViewHolder holder, HorseEventViewModel eventModel) {
        // A non-zero status greys the rank, name and time column, and a zero status sets the name
        // and rank to the near-black colour.
        if (eventModel.eventParticipantStatus() != 0) {
            int gray = ContextCompat.getColor(context, R.color.gray);
            holder.playerRank.setTextColor(gray);
            holder.playerName.setTextColor(gray);
            holder.playerHole.setTextColor(gray);
        } else {
            int like = ContextCompat.getColor(context, R.color.fcl_black_like);
            holder.playerName.setTextColor(like);
            holder.playerRank.setTextColor(like);
        }
    }
}

/*
 * Turns one match-history row model into the state of a row's views: both scores, serve icons and
 * lost-serve labels, tiebreak scores, lead differences, a tiebreak-ball badge and the fifteens
 * line. fillRow runs the part fillers in a fixed sequence against a holder built by
 * EventMatchHistoryViewFiller, while fillRowCurrent sets only the serve icons, a label and the
 * fifteens line for the current-game row. Most fillers first reset the views they may show,
 * because holders are reused across list rows and would otherwise keep state from the previous
 * model. Short set, break and match point labels come from Translate and are drawn bold in a
 * per-type color through CustomSpanView.
 */
package eu.ralravik.RalraVik_cz.view;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for filling EventMatchHistoryRowView
 *
 */
class EventMatchHistoryRowViewFiller {

    /**
     * One TypefaceProvider is built from the fifteens view's context and handed to fillTiBalls;
     * fillFifteens creates its own from the same view.
     */
    static void fillRow(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model) {
        final TypefaceProvider tp = new TypefaceProvider(holder.fifteens.getContext());

        fillScore(holder, model);
        fillService(holder, model);
        fillScoreTi(holder, model);
        fillAhead(holder, model);
        fillTiBalls(holder, model, tp);
        fillFifteens(holder.fifteens, model);
    }

    static void fillRowCurrent(EventMatchHistoryViewFiller.RowCurrentViewHolder holder, EventMatchHistoryModel.Row model){
        fillCurrent(holder, model);
        fillFifteens(holder.fifteens, model);
    }

    /**
     * Both scores are first reset to the layout's default color, so a recycled row does not keep
     * an old highlight. Then lastScored 1 turns the home score red and 2 turns the away score red;
     * any other value leaves both in the default color.
     */
    private static void fillScore(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model) {
        if(holder.homeScore != null){
            holder.homeScore.setText(model.homeScore);
        }
        if(holder.awayScore != null){
            holder.awayScore.setText(model.awayScore);
        }
        holder.homeScore.setTextColor(holder.defaultColor);
        holder.awayScore.setTextColor(holder.defaultColor);
        if(holder.homeScore != null && model.lastScored == 1){
            holder.homeScore.setTextColor(holder.redColor);
        }else if(holder.awayScore != null && model.lastScored == 2){
            holder.awayScore.setTextColor(holder.redColor);
        }
    }

    /**
     * Both serve icons and both lost-serve labels are hidden first. Then model.serving is mapped
     * through EventParticipantType.getByIdent: AWAY or HOME shows that side's icon, plus that
     * side's lost-serve label when lostServe is set. DRAW or an ident that maps to nothing leaves
     * everything hidden. INVISIBLE, unlike GONE, keeps the views' space in the layout.
     */
    private static void fillService(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model) {

        // The lost-serve text is the sport translation at index 9, read fresh on each fill because
        // holder.sport is reassigned for every model.
        String tLB = holder.sport.getTrans(9);

        holder.awayService.setVisibility(ImageView.INVISIBLE);
        holder.homeService.setVisibility(ImageView.INVISIBLE);
        holder.homeLostService.setVisibility(View.INVISIBLE);
        holder.awayLostService.setVisibility(View.INVISIBLE);
        // The icon drawable is reapplied on every fill from holder.iconResource, which fillRowView
        // sets just before this call.
        holder.homeService.setBackgroundResource(holder.iconResource);
        holder.awayService.setBackgroundResource(holder.iconResource);


        Common.EventParticipantType eventParticipantType = Common.EventParticipantType.getByIdent(model.serving);
        if(eventParticipantType != null){
            switch(eventParticipantType) {
                case AWAY:
                    holder.awayService.setVisibility(ImageView.VISIBLE);
                    holder.homeService.setVisibility(ImageView.INVISIBLE);
                    if(model.lostServe) {
                        holder.awayLostService.setVisibility(View.VISIBLE);
                        holder.awayLostService.setText(tLB);
                    }
                    break;
                case HOME:
                    holder.homeService.setVisibility(ImageView.VISIBLE);
                    holder.awayService.setVisibility(ImageView.INVISIBLE);
                    if(model.lostServe) {
                        holder.homeLostService.setVisibility(View.VISIBLE);
                        holder.homeLostService.setText(tLB);
                    }
                    break;
                case DRAW:
                    holder.homeService.setVisibility(ImageView.INVISIBLE);
                    holder.awayService.setVisibility(ImageView.INVISIBLE);
                    break;
            }
        }else {
            holder.homeService.setVisibility(ImageView.INVISIBLE);
            holder.awayService.setVisibility(ImageView.INVISIBLE);
        }
    }

    /**
     * This is the current-row variant of fillService: the same serving-to-icon mapping, but there
     * are no lost-serve labels. The heading text is the sport translation at index 39.
     */
    private static void fillCurrent(EventMatchHistoryViewFiller.RowCurrentViewHolder holder, EventMatchHistoryModel.Row model) {
        String tCurrent = holder.sport.getTrans(39);
        holder.currentText.setText(tCurrent);
        holder.awayService.setVisibility(ImageView.INVISIBLE);
        holder.homeService.setVisibility(ImageView.INVISIBLE);
        holder.homeService.setBackgroundResource(holder.iconResource);
        holder.awayService.setBackgroundResource(holder.iconResource);

        Common.EventParticipantType eventParticipantType = Common.EventParticipantType.getByIdent(model.serving);
        if(eventParticipantType != null){
            switch(eventParticipantType) {
                case AWAY:
                    holder.awayService.setVisibility(ImageView.VISIBLE);
                    holder.homeService.setVisibility(ImageView.INVISIBLE);
                    break;
                case HOME:
                    holder.homeService.setVisibility(ImageView.VISIBLE);
                    holder.awayService.setVisibility(ImageView.INVISIBLE);
                    break;
                case DRAW:
                    holder.homeService.setVisibility(ImageView.INVISIBLE);
                    holder.awayService.setVisibility(ImageView.INVISIBLE);
                    break;
            }
        }else {
            holder.homeService.setVisibility(ImageView.INVISIBLE);
            holder.awayService.setVisibility(ImageView.INVISIBLE);
        }
    }

    /**
     * A null or empty tiebreak score makes its view INVISIBLE instead of blank but visible.
     */
    private static void fillScoreTi(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model) {
        setTextOrHide(holder.homeScoreTi, model.homeScoreTi);
        setTextOrHide(holder.awayScoreTi, model.awayScoreTi);
    }

    /**
     * Both lead views are cleared first, so a side whose model value is null shows no text from a
     * recycled row. Values go through separateAhed, which picks the color and the sign, and then
     * through setTextOrHide.
     */
    private static void fillAhead(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model) {
        holder.homeAhead.setText("");
        holder.awayAhead.setText("");

        String homeAheadSeparator;
        String awayAheadSeparator;

        if (model.homeAhead != null) {
            homeAheadSeparator = separateAhed(holder.homeAhead ,model.homeAhead);
            setAhead(holder.homeAhead, homeAheadSeparator);
        }
        if (model.awayAhead != null) {
            awayAheadSeparator = separateAhed(holder.awayAhead, model.awayAhead);
            setAhead(holder.awayAhead, awayAheadSeparator);
        }
    }

    /**
     * The model string is comma separated: the first part is parsed with parseIntSafe into a
     * TBallsTypes and the second into the side. For AWAY, the home badge is hidden with GONE and
     * the away badge is filled; HOME mirrors this. If either part resolves to null, or the side is
     * DRAW, neither badge view is touched. A null or empty string removes both badges with GONE,
     * which also frees their space.
     */
    private static void fillTiBalls(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row model, TypefaceProvider tp) {
        if (model.tiebreakBall != null && model.tiebreakBall.length() > 0) {
            String[] tiebreakBall = model.tiebreakBall.split(",");
            Common.TBallsTypes tBalls = Common.TBallsTypes.getByIdent(NumberUtils.parseIntSafe(tiebreakBall[0]));
            Common.EventParticipantType ball = Common.EventParticipantType.getByIdent(NumberUtils.parseIntSafe(tiebreakBall[1]));

            if(ball != null && tBalls != null) {
                switch(ball) {
                    case AWAY:
                        holder.homeTiBall.setVisibility(View.GONE);
                        setTB(holder.awayTiBall, tBalls, tp);
                        break;
                    case HOME:
                        holder.awayTiBall.setVisibility(View.GONE);
                        setTB(holder.homeTiBall, tBalls, tp);
                        break;
                }
            }
        } else {
            holder.homeTiBall.setVisibility(View.GONE);
            holder.awayTiBall.setVisibility(View.GONE);
        }
    }

    /**
     * A null text removes the view with GONE. Otherwise the |B1|, |B2| and |B3| markers are
     * swapped for the translated short labels, and each label is then searched for and styled.
     */
    private static void fillFifteens(TextView tv, EventMatchHistoryModel.Row model) {
        String text = model.fifteensContent;
        if (text != null) {
            tv.setVisibility(View.VISIBLE);

            String ssp = Translate.get("TRANS_TENNIS_SHORT_SET_POINT");
            String sbp = Translate.get("TRANS_TENNIS_SHORT_BREAK_POINT");
            String smp = Translate.get("TRANS_TENNIS_SHORT_MATCH_POINT");

            // The pipes are escaped because a bare | means alternation in a regex. For example,
            // "30:15 |B1|" becomes "30:15 " followed by the break point label.
            text = text.replaceAll("\\|B2\\|", ssp);
            text = text.replaceAll("\\|B1\\|", sbp);
            text = text.replaceAll("\\|B3\\|", smp);

            Matcher m;

            final Spannable spannable = new SpannableString(text);
            // The translated texts are quoted before compiling, so they are matched literally.
            final Pattern ssp_pattern = Pattern.compile(Pattern.quote(ssp));
            final Pattern sbp_pattern = Pattern.compile(Pattern.quote(sbp));
            final Pattern smp_pattern = Pattern.compile(Pattern.quote(smp));

            TypefaceProvider tp = new TypefaceProvider(tv.getContext());

            // Each loop spans every occurrence of a label's text in the final string, not only the
            // ones that came from markers. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a
            // span's edges out of that span.
            m = ssp_pattern.matcher(spannable);
            while (m.find()) {
                spannable.setSpan(new CustomSpanView(R.color.tennis_sb, tp.getBold()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            m = sbp_pattern.matcher(spannable);
            while (m.find()) {
                spannable.setSpan(new CustomSpanView(R.color.tennis_bb, tp.getBold()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            m = smp_pattern.matcher(spannable);
            while (m.find()) {
                spannable.setSpan(new CustomSpanView(R.color.tennis_mb, tp.getBold()), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // SPANNABLE buffer type keeps the spans attached once the TextView holds the text.
            tv.setText(spannable, TextView.BufferType.SPANNABLE);

        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty value hides the view with INVISIBLE, so it still takes its place in the
     * layout. A non-empty value makes the view visible again, which is needed after a recycled row
     * was hidden.
     */
    private static void setTextOrHide(TextView textView, String value) {
        if (value != null && value.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    private static void setAhead(TextView tV, String aheadResult) {
        setTextOrHide(tV, aheadResult);
    }

    /**
     * Sets the view's color as a side effect and returns the text to show. Any value containing
     * "-" turns red and has every "-" stripped; all other values turn green. Both get a leading
     * "+", so "-2" shows as red "+2" and "3" shows as green "+3".
     */
    private static String separateAhed(TextView tV, String model){
        String result;

        if (model.contains("-")) {
            tV.setTextColor(ContextCompat.getColor(App.getContext(), R.color.match_history_red));
            result = "+" + model.replace("-", "");
        } else {
            tV.setTextColor(ContextCompat.getColor(App.getContext(), R.color.match_history_green));
            result = "+" + model;
        }
        return result;
    }

    /**
     * Shows the badge and maps the type to a translated short label and a color resource: BP gives
     * break point with tennis_bb, MP gives match point with tennis_mb, and SP gives set point with
     * tennis_sb. The whole label, from 0 to its length, gets one bold colored span.
     */
    private static void setTB(TextView tv, Common.TBallsTypes type, TypefaceProvider tp) {

        tv.setVisibility(View.VISIBLE);

        String text = null;
        int color = 0;

        switch(type) {
            case BP:
                text = Translate.get("TRANS_TENNIS_SHORT_BREAK_POINT");
                color = R.color.tennis_bb;
                break;
            case MP:
                text = Translate.get("TRANS_TENNIS_SHORT_MATCH_POINT");
                color = R.color.tennis_mb;
                break;
            case SP:
                text = Translate.get("TRANS_TENNIS_SHORT_SET_POINT");
                color = R.color.tennis_sb;
                break;
        }

        final Spannable spannable = new SpannableString(text);
        spannable.setSpan(new CustomSpanView(color, tp.getBold()), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannable, TextView.BufferType.SPANNABLE);
    }


}

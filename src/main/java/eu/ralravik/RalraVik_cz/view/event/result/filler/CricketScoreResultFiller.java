/*
 * Fills the list's home and away current-result views with cricket scores. Each side's text gets a
 * dark base color span and then passes through the shared style filler with one reused style
 * model. Live-marked parts therefore show in the highlight color when either current score is
 * highlighted, and in the red label color otherwise. After both fills, the score appearance is
 * applied and the size and padding are set, small for one cricket type outside its first inning
 * part.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketTypeImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public final class CricketScoreResultFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> {

    private static final int SIZE_TEXT_DP_NORMAL = 16;
    private static final int SIZE_TEXT_DP_SMALL = 11;
    private final CricketResultStyleModelImpl styleModel = new CricketResultStyleModelImpl();
    private final ViewHolderFiller<TextView, CricketResultStyleModel> cricketResultStyleFiller;

    public CricketScoreResultFiller(ViewHolderFiller<TextView, CricketResultStyleModel> cricketResultStyleFiller) {
        this.cricketResultStyleFiller = cricketResultStyleFiller;
    }

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder v, EventModel model) {

        final EventScore score = model.eventScore;
        // The small layout applies only when the type equals the one returned for this id and the
        // inning part is anything but FIRST.
        boolean isSmall = model.cricketType == CricketTypeImpl.getById(5149866)
                && model.inningPart != InningPart.FIRST;

        final int highlightedColor = R.color.highlighted_text;
        final int unHighlightedColor = R.color.red_text_labels;

        // One color serves both sides, so a highlight on either current score colors the live
        // parts of both.
        final int color = model.highlighter.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE) ||
                model.highlighter.isHighlighted(Highlighter.Type.AWAY_CURRENT_SCORE)
                ? highlightedColor : unHighlightedColor;

        styleModel.setColor(color);
        Spannable spannable = makeBaseSpannable(context, score.getHomeScore());
        styleModel.setScore(spannable);
        cricketResultStyleFiller.fillHolder(context, v.homeResultCurrent, styleModel);

        spannable = makeBaseSpannable(context, score.getAwayScore());
        // Only the score is replaced before the away fill; the color set above carries over from
        // the home fill.
        styleModel.setScore(new SpannableString(spannable));

        cricketResultStyleFiller.fillHolder(context, v.awayResultCurrent, styleModel);
        // The appearance comes after the fills, and setTextSize below then overrides the size it
        // sets, so this order must be kept.
        v.homeResultCurrent.setTextAppearance(context, R.style.event_list_eventScore);
        v.awayResultCurrent.setTextAppearance(context, R.style.event_list_eventScore);

        setTextSize(v.awayResultCurrent, isSmall);
        setTextSize(v.homeResultCurrent, isSmall);
    }

    /**
     * The normal branch resets the padding to zero, so a view made small by an earlier fill does
     * not keep the 5dp top and bottom padding.
     */
    private void setTextSize(TextView textView, boolean isSmall) {

        if (isSmall) {

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SIZE_TEXT_DP_SMALL);
            int padding = Common.dimensionToPx(5);
            textView.setPadding(0, padding, 0, padding);

        } else {

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SIZE_TEXT_DP_NORMAL);
            textView.setPadding(0, 0, 0, 0);
        }
    }

    private Spannable makeBaseSpannable(Context context, String text) {
        Spannable spannable = new SpannableString(text);
        // The dark color covers the whole text; the style filler later adds separate color spans
        // over the live-marked ranges.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fcl_black_like)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}

/*
 * Renders a cricket score into the detail screen's single result box: the first part on one line
 * and the second part on a smaller line below it. The combined text then goes to the style filler,
 * so live-marked parts take the red label color. The filler also shows the result box, hides the
 * score separator without collapsing it, and tightens the layout with a negative top margin and
 * reduced line spacing. One style model instance is kept and overwritten on each call.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore;

public final class CricketScoreDetailResultFiller
        implements ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> {

    private final ViewHolderFiller<TextView, CricketResultStyleModel> resultStyleFiller;

    private CricketResultStyleModelImpl scoreModel = new CricketResultStyleModelImpl();

    private static final int FONT_SIZE_SUB_SCORE_DP = 12;

    public CricketScoreDetailResultFiller(ViewHolderFiller<TextView, CricketResultStyleModel> resultStyleFiller) {
        this.resultStyleFiller = resultStyleFiller;
    }

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder v, EventModel model) {

        final CricketScore score = model.cricketScore;

        v.resultBox.setVisibility(View.VISIBLE);
        v.scoreSeparator.setVisibility(View.INVISIBLE);

        // The appearance is applied first; the size span added below still overrides it for the
        // second line.
        v.resultBox.setTextAppearance(context, R.style.event_detail_cricket_result);

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(score.getFirstPart());
        builder.append("\n");

        final Spannable secondPart = new SpannableString(score.getSecondPart());
        // The size is in dip because the second argument is true. The span covers the whole second
        // part, so only the text after the newline shrinks.
        secondPart.setSpan(new AbsoluteSizeSpan(FONT_SIZE_SUB_SCORE_DP, true), 0, score.getSecondPart().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(secondPart);

        scoreModel.setScore(builder);
        scoreModel.setColor(R.color.red_text_labels);

        resultStyleFiller.fillHolder(context, v.resultBox, scoreModel);

        ViewGroup.LayoutParams params = v.resultBox.getLayoutParams(); // alter margin

        ((ViewGroup.MarginLayoutParams) params).topMargin = - Common.dimensionToPx(4);
        // No extra spacing and a 0.9 multiplier pull the two lines closer together than the
        // default spacing.
        v.resultBox.setLineSpacing(0, (float) 0.9);
    }
}

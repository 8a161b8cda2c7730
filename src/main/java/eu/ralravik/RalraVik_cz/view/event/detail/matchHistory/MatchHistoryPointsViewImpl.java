/*
 * Builds one styled points string for a match-history row and writes it into the row's TextView. A
 * filler calls pointsBegin to reset the shared SpannableStringBuilder, then any mix of score,
 * plain and special-text appends, then pointsFinish to set the result. setViewHolder must come
 * before pointsFinish, because pointsFinish writes to the holder and the highlight color is read
 * from the holder's context.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.CustomSpanView;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsSpecialType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;

public class MatchHistoryPointsViewImpl implements MatchHistoryPointsView {

    private MatchHistoryPointsViewHolder viewHolder;

    private final SpannableStringBuilder spanBuilder;

    private TypefaceProvider typefaceProvider;

    /**
     * Stays at the int default until setViewHolder reads match_history_red, so any highlight
     * appended before a holder is set uses that default.
     */
    private int colorScoreHighlighted;

    MatchHistoryPointsViewImpl(SpannableStringBuilder spanBuilder, TypefaceProvider typefaceProvider) {
        this.spanBuilder = spanBuilder;
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void pointsBegin() {
        // Clearing both the text and the spans keeps one row's content and styling from carrying
        // into the next row built with the same builder.
        spanBuilder.clear();
        spanBuilder.clearSpans();
    }

    @Override
    public void pointsAddScore(String score, boolean highlight) {
        // Highlighted scores get a foreground color span; all other scores are appended without
        // styling.
        if (highlight) {
            appendSpan(score, new ForegroundColorSpan(colorScoreHighlighted));
        } else {
            spanBuilder.append(score);
        }
    }

    @Override
    public void pointsAddText(String text) {
        spanBuilder.append(text);
    }

    @Override
    public void pointsAddSpecialText(String text, int resColorId) {
        // A new span object is needed on each call, because setting a span object that is already
        // attached moves it instead of adding a second range.
        final CustomSpanView customSpanView = new CustomSpanView();
        customSpanView.setBackgroundColor(resColorId);
        customSpanView.setTypeface(typefaceProvider.getBold());

        appendSpan(text, customSpanView);
    }

    @Override
    public void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType type, int resColorId) {
        String text = null;
        // Only the three tennis types map to text; any other type leaves text null, and the
        // builder stays unchanged.
        switch (type) {
            case TENNIS_BB:
                text = Translate.get("TRANS_TENNIS_SHORT_BREAK_POINT");
                break;
            case TENNIS_SB:
                text = Translate.get("TRANS_TENNIS_SHORT_SET_POINT");
                break;
            case TENNIS_MB:
                text = Translate.get("TRANS_TENNIS_SHORT_MATCH_POINT");
                break;
        }
        if (text != null) {
            pointsAddSpecialText(text, resColorId);
        }
    }

    @Override
    public void pointsFinish() {
        // Sets the whole builder in one step, so rows that skip this call show nothing of what was
        // appended.
        this.viewHolder.textPoints.setText(spanBuilder, TextView.BufferType.SPANNABLE);
    }

    public void recycle() {
        viewHolder = null;
    }

    public void setViewHolder(MatchHistoryPointsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The color lookup needs a Context, which is taken from the bound TextView, so it is done
        // here and not in the constructor.
        this.colorScoreHighlighted = ContextCompat.getColor(this.viewHolder.textPoints.getContext(), R.color.match_history_red);

    }

    private void appendSpan(String span, Object o) {
        // The span covers the old length up to the new end. For example, if the builder holds
        // "15:" (length 3) and "30" is appended, the span covers 3 to 5. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text appended later from joining the span.
        int tempLen = spanBuilder.length();
        spanBuilder.append(span);
        spanBuilder.setSpan(o, tempLen, tempLen + span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

/*
 * Colors the live parts of a score text. Each <L>…</L> pair is stripped from a copy of the
 * spannable, and the text between the marks is painted with the model's color resource. Mark
 * positions are found in the original string and then shifted to match the copy as it shrinks.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class CricketResultStyleFiller implements ViewHolderFiller<TextView, CricketResultStyleModel> {

    public static final String LIVE_START_MARK = "<L>";
    public static final String LIVE_END_MARK = "</L>";

    @Override
    public void fillHolder(Context context, TextView v, CricketResultStyleModel model) {

        Spannable textToFill = model.getScore();
        String text = textToFill.toString();
        int color = model.getColor();

        int startIndex = text.indexOf(LIVE_START_MARK);
        int endIndex = text.indexOf(LIVE_END_MARK);

        // Unless both marks occur, the score is set unchanged, with any spans it already has.
        if (startIndex != -1 && endIndex != -1) {

            SpannableStringBuilder resultBuilder = new SpannableStringBuilder(textToFill);

            int startLength = LIVE_START_MARK.length();
            int endLength = LIVE_END_MARK.length();
            int oldTagsCount = 0;
            // indexes come from the original text; every pair of marks already removed
            // from the builder shifts the later positions back by the marks' combined length
            int moveStart;
            int moveEnd;

            while (startIndex != -1 && endIndex != -1) {

                moveStart = startIndex - (oldTagsCount * (startLength + endLength));
                // The end mark also moves back by this pair's own start mark, which is deleted
                // just before it. For example, in "a<L>bc</L>d" the start at 1 stays at 1 and the
                // end at 6 lands at 3, leaving "abcd" with "bc" colored.
                moveEnd = (endIndex - (oldTagsCount + 1) * startLength - oldTagsCount * endLength);

                resultBuilder.delete(moveStart, moveStart + startLength);
                resultBuilder.delete(moveEnd, moveEnd + endLength);

                // The model's color is a resource id and is resolved here. The exclusive-exclusive
                // span covers exactly the text that was between the marks.
                resultBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), moveStart, moveEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex++;
                // The next start is searched from just past the current one. For example, in
                // "<L>a</L><L>b</L>" the second pair is found at 8 and 12 and shifted to 1 and 2.
                startIndex = text.indexOf(LIVE_START_MARK, startIndex);
                // The end search begins after the new start, so only an end mark that follows its
                // own start is matched.
                endIndex = text.indexOf(LIVE_END_MARK, startIndex + 1);
                oldTagsCount++;
            }

            v.setText(resultBuilder);
        } else {
            v.setText(textToFill);
        }
    }
}

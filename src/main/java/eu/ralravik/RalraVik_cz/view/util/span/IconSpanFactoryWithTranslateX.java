/*
 * Builds LineupIncidentSpan icons sized to the text's line height and shifted sideways so a row of
 * icons overlaps, with the label mode taken from textType (INCIDENTS_COUNT by default).
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class IconSpanFactoryWithTranslateX implements TextViewWithIcon.IconSpanFactory {

    private TextType textType;

    public enum TextType {
        INCIDENTS_COUNT,
        TEXT_CENTERED
    }

    public IconSpanFactoryWithTranslateX() {
        this(TextType.INCIDENTS_COUNT);
    }

    public IconSpanFactoryWithTranslateX(TextType textType) {
        this.textType = textType;
    }

    @Override
    public ImageSpan make(TextView textView, Drawable icon, int idx, int maxSize) {
        LineupIncidentSpan span = new LineupIncidentSpan(textView.getContext(), icon, ImageSpan.ALIGN_BASELINE, textType);

        int lineHeight = textView.getLineHeight();
        icon.setBounds(0, 0, lineHeight, lineHeight);
        int resize= textView.getContext().getResources().getDimensionPixelOffset(
                R.dimen.lineup_incident_icon_overlap);
        // Equals lineHeight*(maxSize-1-2*idx) - overlap*(maxSize-1-idx). With lineHeight 40,
        // overlap 10 and maxSize 3, idx 0 gives 60, idx 1 gives -10 and idx 2 gives -80, so the
        // first icon is drawn furthest right.
        int translate = -lineHeight * idx + lineHeight * ((maxSize - (idx + 1)));
        translate -= resize * (maxSize - (idx + 1));

        span.translateX(translate);
        // The last icon also has its advance reduced by overlap*(maxSize-1), 20 in that example,
        // through the two-argument translateX.
        if(idx + 1 == maxSize ) {
            span.translateX(translate, resize * (maxSize - 1));
        }
        return span;
    }
}

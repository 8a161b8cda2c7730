package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds a text view's text from a label and icons drawn as image spans.
 */
public interface TextViewWithIcon {

    /**
     * Makes the span that draws one icon; idx is the icon's position among maxSize icons.
     */
    interface IconSpanFactory {
        ImageSpan make(TextView textView, Drawable icon, int idx, int maxSize);
    }

    void setAppendToStart(boolean appendToStart);

    void setIconSeparator(String separator);

    void addIcon(Drawable icon);

    void addIcon(Drawable icon, String label);

    /**
     * The span factory given here applies to this icon instead of the one set with
     * setIconSpanFactory.
     */
    void addIcon(Drawable icon, String label, IconSpanFactory iconSpanFactory);

    void setLabel(String label);

    void clear();

    void setIconSpanFactory(IconSpanFactory iconSpanFactory);

    /**
     * Takes the text view because the span factories need it to make each span.
     */
    void create(TextView textView);
}

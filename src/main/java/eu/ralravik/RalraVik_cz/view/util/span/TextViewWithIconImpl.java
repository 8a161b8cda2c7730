/*
 * Collects icons with optional per-icon labels and span factories, then create writes them into a
 * TextView as one SpannableStringBuilder. Each icon becomes an ImageSpan over its label text, or
 * over a single space when it has none, with the separator between items. The main label goes
 * before the icons, shortened by TextViewSpannableTrim, or after them unchanged when appendToStart
 * is set. The lists accumulate across add calls until clear restores every default.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set textView text with icons, idea is from ImageSpan
 */
public class TextViewWithIconImpl implements TextViewWithIcon {

    /**
     * Resizes the drawable to a square of the line height and wraps it in a CenteredImageSpan; idx
     * and maxSize are not used.
     */
    private static final IconSpanFactory DEFAULT_ICON_SPAN_FACTORY = new IconSpanFactory() {
            @Override
            public ImageSpan make(TextView textView, Drawable icon, int idx, int maxSize) {
                ImageSpan span = new CenteredImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                int lineHeight = textView.getLineHeight();
                icon.setBounds(0, 0, lineHeight, lineHeight);
                return span;
            }
    };

    private final List<Drawable> icons = new ArrayList<>();
    private String label = "";
    private String separator = " ";
    private IconSpanFactory iconSpanFactory = DEFAULT_ICON_SPAN_FACTORY;
    /**
     * Both maps are keyed by the icon's index in icons.
     */
    private Map<Integer, IconSpanFactory> iconSpanFactoryMap = new HashMap<>();
    private Map<Integer, String> iconsLabel = new HashMap<>();
    private boolean appendToStart;

    @Override
    public void setAppendToStart(boolean appendToStart) {
        this.appendToStart = appendToStart;
    }

    @Override
    public void setIconSeparator(String separator) {
        this.separator = separator;
    }

    @Override
    public void addIcon(Drawable icon) {
        icons.add(icon);
    }

    @Override
    public void addIcon(Drawable icon, String label) {
        icons.add(icon);
        // The label is keyed by the index the icon just received, size minus one.
        iconsLabel.put(icons.size() - 1, label);
    }

    @Override
    public void addIcon(Drawable icon, String label, IconSpanFactory iconSpanFactory) {
        // Keyed by icons.size() before the add, which is the index addIcon then gives the icon,
        // e.g. 2 when two icons already exist.
        iconSpanFactoryMap.put(icons.size(), iconSpanFactory);
        addIcon(icon, label);
    }

    /**
     * Set textView text
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void clear() {
        appendToStart = false;
        label = "";
        separator = " ";
        iconSpanFactory = DEFAULT_ICON_SPAN_FACTORY;
        icons.clear();
        iconsLabel.clear();
        iconSpanFactoryMap.clear();
    }

    @Override
    public void setIconSpanFactory(IconSpanFactory iconSpanFactory) {
        // Used for every icon that has no factory of its own in iconSpanFactoryMap.
        this.iconSpanFactory = iconSpanFactory;
    }

    /**
     * Set prepared text to textView
     */
    @Override
    public void create(TextView textView) {

        // Without icons the label is set as plain text, without shortening.
        if (icons.isEmpty()) {
            textView.setText(label);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!appendToStart) {
                CharSequence reduceLabel = TextViewSpannableTrim.ellipsizeText(label);
                ssb.append(reduceLabel);
                if (!label.isEmpty()) {
                    // Two spaces part the label from the first icon; an empty label adds nothing,
                    // so the builder may still be empty.
                    ssb.append("  ");
                }
            }

            int size = icons.size();

            int iconCount = 0;
            int i = 0;
            String svgLabel;
            // i is incremented inside the make call, so the label lookups below use i - 1 for the
            // same icon.
            for (Drawable icon : icons) {

                IconSpanFactory localIconSpanFactory;
                if (iconSpanFactoryMap.containsKey(i)) {
                    localIconSpanFactory = iconSpanFactoryMap.get(i);
                } else {
                    localIconSpanFactory = iconSpanFactory;
                }

                // The factory gets this icon's index and the total count, e.g. 0 to 2 of 3, which
                // position-aware factories use for shifting.
                ImageSpan span = localIconSpanFactory.make(textView, icon, i++, size);
                svgLabel = " ";
                if (iconsLabel.containsKey(i - 1)) {
                    svgLabel = iconsLabel.get(i - 1);
                }
                SpannableString ss = new SpannableString(svgLabel);
                // The span covers the whole label text so the factory's span draws over it;
                // INCLUSIVE_EXCLUSIVE extends it over text inserted at its start.
                ss.setSpan(span, 0, svgLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // A separator goes only after existing content, so an icon that starts an empty
                // builder gets none before it.
                if(ssb.length() != 0) {
                    ssb.append(separator);
                }
                ssb.append(ss);

                iconCount++;
                if(iconCount > 1) {
                    // From the second icon on, the last two characters go to setHideableSpan; with
                    // the default one-space separator and no label these are that separator and
                    // the icon's space.
                    TextViewSpannableTrim.setHideableSpan(ssb, ssb.length() - 2, ssb.length());
                }
            }

            // Here the label follows the icons without shortening.
            if (appendToStart && !label.isEmpty()) {
                ssb.append("  ");
                ssb.append(label);
            }

            textView.setText(ssb);

        }
    }
}

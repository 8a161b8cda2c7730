/*
 * Loads the bold, regular and medium fonts once, when it is built, and returns those same Typeface
 * instances from its getters. Callers that share one provider avoid loading the fonts again.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.R;

/**
 * Useful for typeface caching.
 */
public final class TypefaceProvider {

    private final Typeface bold;
    private final Typeface regular;
    private final Typeface medium;

    /**
     * Creates new instance caching typefaces.
     *
     * @param context context to load typefaces
     */
    public TypefaceProvider(Context context) {
        // The Kotlin runtime check throws before any font is loaded if context is null.
        Intrinsics.checkParameterIsNotNull(context, "context");

        bold = ResourcesCompat.getFont(context, R.font.ralravik_bold);
        regular = ResourcesCompat.getFont(context, R.font.ralravik_regular);
        medium = ResourcesCompat.getFont(context, R.font.ralravik_medium);
    }

    public final Typeface getBold() {
        return bold;
    }

    public final Typeface getRegular() {
        return regular;
    }

    public final Typeface getMedium() {
        return medium;
    }
}

/*
 * Resolves a color resource id to a packed color int through ContextCompat, using the context
 * given at construction.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.content.Context;
import android.support.v4.content.ContextCompat;

class ColorProviderImpl implements ColorProvider {
    private Context context;

    public ColorProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getColorFromResId(int resId) {
        return ContextCompat.getColor(context, resId);
    }
}

/*
 * Writes title and subtitle text and color into two TextViews that are looked up once from a root
 * view.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public final class TitleFillerImpl implements TitleFiller {

    private final TextView subtitle;
    private final TextView title;

    /**
     * Views are found in the constructor, so root must already contain abTitle and abSubtitle;
     * otherwise the fields hold null and later calls fail.
     */
    TitleFillerImpl(View root) {
        subtitle = (TextView) root.findViewById(R.id.abSubtitle);
        title = (TextView) root.findViewById(R.id.abTitle);
    }

    @Override
    public void setTitle(ActionBarFiller.Sport sport) {
        title.setText(sport.getActionBarName());
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setSubTitle(String text) {
        // Null or empty text hides the subtitle with GONE, so it takes no space. Any other text
        // makes it visible again before setting it.
        if(TextUtils.isEmpty(text)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(text);
        }
    }

    @Override
    public void setTextColor(int color) {
        title.setTextColor(color);
        subtitle.setTextColor(color);
    }

}

/*
 * Holds the views of the empty screen, found by id under rootView when the holder is built. The
 * fields are package-visible so the filler can write into them.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class EmptyScreenHolder{

    @BindView(R.id.iv_empty_screen_image)
    ImageView emptyScreenImage;
    @BindView(R.id.tv_empty_text)
    TextView emptyScreenText;
    @BindView(R.id.tv_empty_subtext)
    TextView emptyScreenSubText;
    @BindView(R.id.hs_left_arrow)
    ImageView leftArrow;
    @BindView(R.id.hs_right_arrow)
    ImageView rightArrow;
    @BindView(R.id.last_match_msg)
    TextView lastMatchMessage;
    @BindView(R.id.next_match_msg)
    TextView nextMatchMessage;
    @BindView(R.id.empty_calendar_item)
    View containerCalendarView;
    /**
     * The manager shows and hides the whole empty screen through this view.
     */
    public View rootView;

    public EmptyScreenHolder(View rootView) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
    }
}

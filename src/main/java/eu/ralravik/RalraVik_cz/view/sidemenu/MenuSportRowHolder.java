/*
 * Holds the six views of one side-menu sport row, looked up once by id so that fillers can set
 * them without repeated lookups.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class MenuSportRowHolder {

    @BindView(R.id.sport_image)
    ImageView image;

    @BindView(R.id.sport_name)
    TextView sportName;

    @BindView(R.id.sport_name_subtitle)
    TextView subTitle;

    @BindView(R.id.today_events_count)
    TextView todayEventsCount;

    @BindView(R.id.live_events_count)
    TextView liveEventsCount;

    @BindView(R.id.menu_content)
    View row;


    /**
     * ButterKnife.bind fills the annotated fields from the view, so each id must exist in the
     * inflated layout.
     */
    public MenuSportRowHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

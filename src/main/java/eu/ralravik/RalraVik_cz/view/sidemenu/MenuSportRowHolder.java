package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one side-menu sport row. The fields are filled by the generated view binding.
 */
public class MenuSportRowHolder {

    @BindView
    ImageView image;

    @BindView
    TextView sportName;

    @BindView
    TextView subTitle;

    @BindView
    TextView todayEventsCount;

    @BindView
    TextView liveEventsCount;

    @BindView
    View row;


    public MenuSportRowHolder(View view) {
        // Binds the annotated fields from the given row view. Fields stay null until this call.
        ButterKnife.a(this, view);
    }
}

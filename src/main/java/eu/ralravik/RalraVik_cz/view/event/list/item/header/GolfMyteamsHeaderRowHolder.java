package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the par label and odd spacer only.
 */
public class GolfMyteamsHeaderRowHolder {

    @BindView public TextView headerLabelPar;
    @BindView public View headerViewOdd;

    public GolfMyteamsHeaderRowHolder(View view) {
        ButterKnife.a(this, view);
    }
}

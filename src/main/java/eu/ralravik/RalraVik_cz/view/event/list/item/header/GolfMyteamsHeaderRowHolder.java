/*
 * Holds the par label and spacer of a golf my-teams header row, bound by ButterKnife from the
 * given view; it has no stage info part.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class GolfMyteamsHeaderRowHolder {

    @BindView(R.id.header_text_par) public TextView headerLabelPar;
    @BindView(R.id.odd_space_holder) public View headerViewOdd;

    public GolfMyteamsHeaderRowHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

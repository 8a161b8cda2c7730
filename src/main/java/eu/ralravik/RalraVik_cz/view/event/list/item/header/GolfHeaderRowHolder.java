/*
 * Holds a golf header row's par label, spacer and no-duel subheader, bound by ButterKnife. It also
 * holds a StageInfoHeaderHolder built from the same view.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class GolfHeaderRowHolder {

    @BindView(R.id.header_text_par) public TextView headerLabelPar;
    @BindView(R.id.odd_space_holder) public View headerViewOdd;
    @BindView(R.id.header_row_subheaderNoduel) public LinearLayout subheaderNoduel;

    public StageInfoHeaderHolder stageInfoHeaderHolder;

    public GolfHeaderRowHolder(View view) {
        ButterKnife.bind(this, view);
        // Built after bind from the same root view, so both holders look up ids in one layout.
        stageInfoHeaderHolder = new StageInfoHeaderHolder(view);
    }
}

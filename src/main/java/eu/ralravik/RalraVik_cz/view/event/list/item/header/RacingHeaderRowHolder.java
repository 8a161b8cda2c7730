/*
 * Holds the views of a racing header row, which ButterKnife binds from the row view.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RacingHeaderRowHolder {
    @BindView(R.id.odd_space_holder) public TextView headerViewOdd;
    @BindView(R.id.result_label) public TextView resultLabel;
    public StageInfoHeaderHolder stageInfoHeaderHolder;

    public RacingHeaderRowHolder(View v) {
        ButterKnife.bind(this, v);
        // The nested holder binds against the same root view, so the row layout must also contain
        // the stage info views.
        stageInfoHeaderHolder = new StageInfoHeaderHolder(v);
    }
}

package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Binds the par label, odd spacer and subheader container, plus the stage info views from the same
 * root.
 */
public class GolfHeaderRowHolder {

    @BindView public TextView headerLabelPar;
    @BindView public View headerViewOdd;
    @BindView public LinearLayout subheaderNoduel;

    public StageInfoHeaderHolder stageInfoHeaderHolder;

    public GolfHeaderRowHolder(View view) {
        ButterKnife.a(this, view);
        stageInfoHeaderHolder = new StageInfoHeaderHolder(view);
    }
}

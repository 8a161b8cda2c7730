package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RacingHeaderRowHolder {
    @BindView public TextView headerViewOdd;
    @BindView public TextView resultLabel;
    public StageInfoHeaderHolder stageInfoHeaderHolder;

    /**
     * Binds the annotated fields and then builds the nested stage holder from the same root view.
     */
    public RacingHeaderRowHolder(View v) {
        ButterKnife.a(this, v);
        stageInfoHeaderHolder = new StageInfoHeaderHolder(v);
    }
}

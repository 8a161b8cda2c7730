package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StageInfoHeaderHolder {
    @BindView public RelativeLayout stageInfoLayout;
    @BindView public TextView stageInfo;
    @BindView public TextView stageInfoStatus;

    /**
     * Binds the annotated fields from the given root view.
     */
    public StageInfoHeaderHolder(View v) {
        ButterKnife.a(this, v);
    }
}

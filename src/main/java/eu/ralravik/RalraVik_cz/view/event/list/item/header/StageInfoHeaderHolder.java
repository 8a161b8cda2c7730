/*
 * Holds the stage info layout, its text line and its status label, bound by ButterKnife from a row
 * view that contains them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class StageInfoHeaderHolder {
    @BindView(R.id.stage_info_layout) public RelativeLayout stageInfoLayout;
    @BindView(R.id.stage_info) public TextView stageInfo;
    @BindView(R.id.stage_info_status) public TextView stageInfoStatus;

    public StageInfoHeaderHolder(View v) {
        ButterKnife.bind(this, v);
    }
}

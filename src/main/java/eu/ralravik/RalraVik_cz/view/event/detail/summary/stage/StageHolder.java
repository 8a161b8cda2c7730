/*
 * Holds the stage name and result text views of a summary stage row, which ButterKnife binds from
 * the given row view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class StageHolder {

    @BindView(R.id.fragment_event_detail_tab_summary_stage_textView_stage)
    public TextView stage;
    @BindView(R.id.fragment_event_detail_tab_summary_stage_textView_result)
    public TextView result;

    public StageHolder(View view){
        // Both fields stay null until this bind runs.
        ButterKnife.bind(this, view);
    }
}

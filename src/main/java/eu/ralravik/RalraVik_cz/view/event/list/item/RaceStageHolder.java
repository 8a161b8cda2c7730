package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Fields are filled through the generated binding in RaceStageHolder_ViewBinding.
 */
public class RaceStageHolder {

    @BindView
    public TextView name;
    @BindView
    public TextView stageStatus;

    public RaceStageHolder(View view) {
        bindViews(view);
    }

    private void bindViews(View view) {
        ButterKnife.a(this, view);
    }
}

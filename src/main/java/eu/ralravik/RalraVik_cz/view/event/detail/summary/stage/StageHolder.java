package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StageHolder {

    @BindView
    public TextView stage;
    @BindView
    public TextView result;

    public StageHolder(View view){
        // Binds the annotated fields from the given view. They are unset until this returns.
        ButterKnife.a(this, view);
    }
}

package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WicketViewHolder {
    @BindView TextView balls_and_overs;
    @BindView TextView runs_and_wickets;
    @BindView ImageView flag;
    @BindView TextView name;
    @BindView TextView status;

    public WicketViewHolder(View v) {
        ButterKnife.a(this, v);
    }
}

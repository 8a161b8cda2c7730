package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.support.v4.content.b_2;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

/**
 * Over separator row, styled light-on-grey once at creation, not per fill.
 */
public class LiveCommentsOverHolder {

    @BindView
    TextView textOver;

    public LiveCommentsOverHolder(View view) {
        ButterKnife.a(this, view);
        view.setBackgroundColor(b_2.c(view.getContext(), R.color.gray8));
        textOver.setTextColor(b_2.c(view.getContext(), R.color.white));
    }

}

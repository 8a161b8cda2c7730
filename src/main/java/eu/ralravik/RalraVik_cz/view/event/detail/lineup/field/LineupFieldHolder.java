package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of the lineup field layout; fields are filled by ButterKnife binding in the
 * constructor.
 */
public class LineupFieldHolder {

    @BindView
    public View lineupFieldContainer;

    @BindView
    public ImageView fieldImage;

    @BindView
    public ViewGroup fieldWrapperHome;

    @BindView
    public ViewGroup fieldWrapperAway;

    public LineupFieldHolder(View view) {
        ButterKnife.a(this, view);
    }
}

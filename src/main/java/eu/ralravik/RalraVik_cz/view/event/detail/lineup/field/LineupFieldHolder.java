/*
 * Holds the views of one lineup pitch, which ButterKnife finds at construction: the container that
 * takes the background colour, the field image, and the home and away wrappers that receive player
 * views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class LineupFieldHolder {

    @BindView(R.id.lineup_field_container)
    public View lineupFieldContainer;

    @BindView(R.id.field_image)
    public ImageView fieldImage;

    @BindView(R.id.field_wrapper_home)
    public ViewGroup fieldWrapperHome;

    @BindView(R.id.field_wrapper_away)
    public ViewGroup fieldWrapperAway;

    public LineupFieldHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

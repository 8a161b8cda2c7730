/*
 * Keeps references to the five participant page views that are looked up by id in the given view:
 * player image, name, two info lines and team image. A missing id leaves that field null. A view
 * of the wrong type makes the cast throw ClassCastException.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class ParticipantPageInfoViewHolder {

    public ImageLoaderView image;
    public TextView name;
    public TextView info1;
    public TextView info2;
    public ImageLoaderView imageTeam;

    public ParticipantPageInfoViewHolder(View v) {
        image = (ImageLoaderView) v.findViewById(R.id.player_image);
        name = (TextView) v.findViewById(R.id.player_name);
        info1 = (TextView) v.findViewById(R.id.player_info1);
        info2 = (TextView) v.findViewById(R.id.player_info2);
        imageTeam = (ImageLoaderView) v.findViewById(R.id.team_image);

    }
}

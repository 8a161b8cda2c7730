/*
 * Holds the views of a My Teams header row: ButterKnife sets the annotated fields from the given
 * root view in the constructor, and root keeps that view so fillers can change its background.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;

public class MyTeamsHeaderViewHolder {

    public View root;

    @BindView(R.id.participant_logo)
    public ImageLoaderView participantImage;
    @BindView(R.id.my_teams_icon)
    public MyTeamsIconView myTeamsIconView;
    @BindView(R.id.participant_name)
    public TextView participantName;
    @BindView(R.id.country_name)
    public TextView countryName;
    @BindView(R.id.participant_page_link)
    public View participantPageLink;

    public MyTeamsHeaderViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
        this.root = rootView;
    }
}

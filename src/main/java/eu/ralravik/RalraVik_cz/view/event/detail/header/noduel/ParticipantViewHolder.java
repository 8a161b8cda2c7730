/*
 * Holds the views of one participant block, bound by id from the view given to the constructor.
 * root is not bound here, so the parent holder must assign it before a filler hides or shows the
 * block.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;

public class ParticipantViewHolder {

    @BindView(R.id.player_name) public TextView playerName;
    @BindView(R.id.player_country_name) public TextView countryName;
    @BindView(R.id.player_ranking) public TextView ranking;
    @BindView(R.id.player_country_flag) public ImageView countryFlag;
    @BindView(R.id.player_image) public ImageLoaderView playerImage;
    @BindView(R.id.my_teams_icon) public MyTeamsIconView myTeamsIcon;

    public View root; //set in parent holder
    /**
     * Each holder creates its own text-with-icon helper.
     */
    public TextViewWithIcon textViewWithIcon = new TextViewWithIconImpl();

    public ParticipantViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}

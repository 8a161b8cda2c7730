/*
 * Binds and unbinds the holder's view fields in the ButterKnife binding pattern. The constructor
 * looks up each id in the source view and assigns it to the matching public field of the target.
 * Unbind clears those fields and may run only once.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyGamesIconView;

@SuppressWarnings("ALL")
public class RacingMyTeamsEventHolder_ViewBinding implements Unbinder {
    private RacingMyTeamsEventHolder target;

    public RacingMyTeamsEventHolder_ViewBinding(RacingMyTeamsEventHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or wrong view type fails here, with the quoted
        // field name in the error message.
        target.myGamesIconView = Utils.findRequiredViewAsType(source, R.id.myGamesButton, "field 'myGamesIconView'", MyGamesIconView.class);
        target.raceTitle = Utils.findRequiredViewAsType(source, R.id.race_title, "field 'raceTitle'", TextView.class);
        target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
        target.playerRank = Utils.findRequiredViewAsType(source, R.id.player_rank, "field 'playerRank'", TextView.class);
        target.oddsValue = Utils.findRequiredViewAsType(source, R.id.event_oddX, "field 'oddsValue'", TextView.class);
        // The odds container is bound as a plain View, so no type check is made for it.
        target.oddsContainer = Utils.findRequiredView(source, R.id.event_list_odds, "field 'oddsContainer'");
    }

    @Override
    public void unbind() {
        RacingMyTeamsEventHolder target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.myGamesIconView = null;
        target.raceTitle = null;
        target.countryFlag = null;
        target.playerRank = null;
        target.oddsValue = null;
        target.oddsContainer = null;
    }
}

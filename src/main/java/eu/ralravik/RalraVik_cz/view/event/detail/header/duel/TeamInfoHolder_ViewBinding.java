/*
 * Binding class that ButterKnife.bind uses for TeamInfoHolder: the constructor finds the three
 * required views in the source view and assigns them to the holder's public fields, and unbind
 * sets those fields back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public final class TeamInfoHolder_ViewBinding implements Unbinder {
    private TeamInfoHolder target;

    public TeamInfoHolder_ViewBinding(TeamInfoHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view is of the wrong type.
        target.wrapper = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_RelativeLayout_Rankings, "field 'wrapper'", ViewGroup.class);
        target.homeInfo = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_textView_homeRanking, "field 'homeInfo'", TextView.class);
        target.awayInfo = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_textView_awayRanking, "field 'awayInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamInfoHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wrapper = null;
        target.homeInfo = null;
        target.awayInfo = null;
    }
}

/*
 * Assigns RankingRowViewHolder.countryName from the view with the id tvCountryName, throwing at
 * construction if that view is absent or is not a TextView. unbind clears the field and the
 * target, and a second unbind throws IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RankingRowViewHolder_ViewBinding implements Unbinder {
    private RankingRowViewHolder target;

    public RankingRowViewHolder_ViewBinding(RankingRowViewHolder target, View view) {
        this.target = target;

        target.countryName = Utils.findRequiredViewAsType(view, R.id.tvCountryName, "field 'countryName'", TextView.class);
    }

    public void unbind() {
        RankingRowViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.countryName = null;
        }
    }
}

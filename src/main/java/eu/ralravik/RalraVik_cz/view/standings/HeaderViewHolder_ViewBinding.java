/*
 * Fills and clears the two fields of HeaderViewHolder. txt must be a TextView with the id
 * textHeaderCountry, while root may be any View, so only its presence is checked. unbind nulls
 * both fields and the target, and throws IllegalStateException on a second call.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View view) {
        this.target = target;

        target.txt = Utils.findRequiredViewAsType(view, R.id.textHeaderCountry, "field 'txt'", TextView.class);
        target.root = Utils.findRequiredView(view, R.id.league_list_header_standings, "field 'root'");
    }

    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.txt = null;
            target.root = null;
        }
    }
}

/*
 * Binds the four annotated RowItemViewHolder fields as required views of their declared types and
 * nulls them on unbind. root is left alone because the holder sets it itself, and it is final.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RowItemViewHolder_ViewBinding implements Unbinder {
    private RowItemViewHolder target;

    public RowItemViewHolder_ViewBinding(RowItemViewHolder target, View source) {
        this.target = target;

        target.flag = Utils.findRequiredViewAsType(source, R.id.participant_flag, "field 'flag'", ImageView.class);
        target.participant = Utils.findRequiredViewAsType(source, R.id.participant_name, "field 'participant'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    }

    public void unbind() {
        RowItemViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so the binding is marked spent.
            this.target = null;
            target.flag = null;
            target.participant = null;
            target.rank = null;
            target.result = null;
        }
    }
}

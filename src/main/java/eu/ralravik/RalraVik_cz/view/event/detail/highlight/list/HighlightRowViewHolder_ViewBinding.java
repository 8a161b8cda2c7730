/*
 * Attaches the views of a HighlightRowViewHolder and later releases them. The constructor finds
 * each view by id in the source view and assigns it to the matching field. unbind nulls every
 * field so the holder no longer references the views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class HighlightRowViewHolder_ViewBinding implements Unbinder {
    private HighlightRowViewHolder target;

    public HighlightRowViewHolder_ViewBinding(HighlightRowViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when an id is not found in the source
        // view.
        target.convertView = Utils.findRequiredView(source, R.id.layout_convertView, "field 'convertView'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
        target.ivIncidentIcon = Utils.findRequiredViewAsType(source, R.id.incident_icon, "field 'ivIncidentIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.subtitle1, "field 'tvSubtitle1'", TextView.class);
        target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.subtitle2, "field 'tvSubtitle2'", TextView.class);
    }

    @Override
    public void unbind() {
        HighlightRowViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convertView = null;
        target.tvTime = null;
        target.ivIncidentIcon = null;
        target.tvTitle = null;
        target.tvSubtitle1 = null;
        target.tvSubtitle2 = null;
    }
}

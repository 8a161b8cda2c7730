/*
 * Assigns each MenuSportRowHolder field from the row view by id and clears the fields again on
 * unbind. The constructor fills all six fields. unbind nulls them and the stored target so the
 * views are no longer referenced.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MenuSportRowHolder_ViewBinding implements Unbinder {
    private MenuSportRowHolder target;

    public MenuSportRowHolder_ViewBinding(MenuSportRowHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change fails at bind time rather than later at fill time.
        target.image = Utils.findRequiredViewAsType(view, R.id.sport_image, "field 'image'", ImageView.class);
        target.sportName = Utils.findRequiredViewAsType(view, R.id.sport_name, "field 'sportName'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(view, R.id.sport_name_subtitle, "field 'subTitle'", TextView.class);
        target.todayEventsCount = Utils.findRequiredViewAsType(view, R.id.today_events_count, "field 'todayEventsCount'", TextView.class);
        target.liveEventsCount = Utils.findRequiredViewAsType(view, R.id.live_events_count, "field 'liveEventsCount'", TextView.class);
        target.row = Utils.findRequiredView(view, R.id.menu_content, "field 'row'");
    }

    public void unbind() {
        MenuSportRowHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.image = null;
            target.sportName = null;
            target.subTitle = null;
            target.todayEventsCount = null;
            target.liveEventsCount = null;
            target.row = null;
        }
    }
}

/*
 * Extends the base binding so that a SettingsActivity also gets its sports part and user views.
 * Each is looked up by id and checked against its expected class. unbind clears these two fields
 * and then hands over to the base unbind.
 */
package eu.ralravik.RalraVik_cz;

import android.view.View;

import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.view.settings.SportsPartView;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsUserView;

public class SettingsActivity_ViewBinding extends SettingsActivityAbstract_ViewBinding {
    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // The super call binds the developer options section from the same root before this
        // class's own views are looked up.
        super(target, source);

        this.target = target;

        target.sportsPartView = Utils.findRequiredViewAsType(source, R.id.sportsPart, "field 'sportsPartView'", SportsPartView.class);
        target.settingsUserView = Utils.findRequiredViewAsType(source, R.id.userView, "field 'settingsUserView'", SettingsUserView.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportsPartView = null;
        target.settingsUserView = null;

        // Runs after this class's target is nulled, so a repeated unbind throws here first and
        // never reaches the base.
        super.unbind();
    }
}

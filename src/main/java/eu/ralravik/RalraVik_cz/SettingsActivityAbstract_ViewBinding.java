/*
 * Looks up the required developer options section view from the given root and stores it in a
 * SettingsActivityAbstract. unbind clears that field again. The one-argument constructor uses the
 * window's decor view as the root.
 */
package eu.ralravik.RalraVik_cz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivityAbstract_ViewBinding implements Unbinder {
    private SettingsActivityAbstract target;

    public SettingsActivityAbstract_ViewBinding(SettingsActivityAbstract target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivityAbstract_ViewBinding(SettingsActivityAbstract target, View source) {
        this.target = target;

        target.developerOptionsSection = Utils.findRequiredView(source, R.id.settingsDeveloperOptionsSection, "field 'developerOptionsSection'");
    }

    @Override
    public void unbind() {
        SettingsActivityAbstract target = this.target;
        // Nulling target here makes a second unbind throw instead of silently clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.developerOptionsSection = null;
    }
}

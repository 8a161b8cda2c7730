/*
 * Holds the four header views the caller looked up, so HeaderView can reach them through an
 * interface. Any of them can be null when the inflated layout lacks that id, and HeaderView checks
 * each one before use.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.view.View;
import android.widget.TextView;

public class HeaderViewProviderImpl implements HeaderViewProvider {

    private final View settingsButton;
    private final View loginButton;
    private final View loginLabel;
    /**
     * A TextView, unlike the others, because HeaderView writes the user name into it.
     */
    private final TextView loginStatus;

    HeaderViewProviderImpl(View settingsButton, View loginButton, View loginLabel, TextView loginStatus) {
        this.settingsButton = settingsButton;
        this.loginButton = loginButton;
        this.loginLabel = loginLabel;
        this.loginStatus = loginStatus;
    }

    @Override
    public View settingsButton() {
        return settingsButton;
    }

    @Override
    public View loginButton() {
        return loginButton;
    }

    @Override
    public View loginLabel() {
        return loginLabel;
    }

    @Override
    public TextView loginStatus() {
        return loginStatus;
    }
}

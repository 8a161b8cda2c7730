/*
 * Draws the header model onto the views given by the provider and wires their clicks to one action
 * listener, each click passing a numeric tag. Every view access is null-checked, so layouts
 * without login views still work.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.javalib.mvp.View;

public final class HeaderView implements View<HeaderModel, HeaderActionListener> {

    private final HeaderViewProvider headerViewProvider;

    HeaderView(HeaderViewProvider headerViewProvider) {
        this.headerViewProvider = headerViewProvider;
    }

    @Override
    public void update(HeaderModel headerModel) {

        // When login is disabled, visibility is left as the layout defines it, and the user name
        // is not set.
        if (headerModel.hasLoginEnabled()) {

            // Logged in: the login button is hidden and the label and status are shown with the
            // user name. Logged out: the reverse, with no text change.
            if (headerModel.isLoggedIn()) {
                setVisibility(headerViewProvider.loginButton(), android.view.View.GONE);
                setVisibility(headerViewProvider.loginLabel(), android.view.View.VISIBLE);
                setVisibility(headerViewProvider.loginStatus(), android.view.View.VISIBLE);

                if (headerViewProvider.loginStatus() != null) {
                    headerViewProvider.loginStatus().setText(headerModel.userName());
                }

            } else {
                setVisibility(headerViewProvider.loginButton(), android.view.View.VISIBLE);
                setVisibility(headerViewProvider.loginLabel(), android.view.View.GONE);
                setVisibility(headerViewProvider.loginStatus(), android.view.View.GONE);
            }
        }
    }

    // actions: 1 = settings, 2 = user profile, 3 = login
    @Override
    public void setListener(final HeaderActionListener listener) {
        // The label and the status share tag 2, so tapping either one opens the same action.
        setOnclickListener(headerViewProvider.settingsButton(), listener, 1);
        setOnclickListener(headerViewProvider.loginButton(), listener, 3);
        setOnclickListener(headerViewProvider.loginLabel(), listener, 2);
        setOnclickListener(headerViewProvider.loginStatus(), listener, 2);
    }

    /**
     * A missing view is skipped, and a null listener removes any existing click handler instead of
     * installing one.
     */
    private void setOnclickListener(android.view.View view, final HeaderActionListener listener, final int tag) {
        if (view == null) {
            return;
        }

        if (listener == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // The tag is captured when the listener is wired, so each view always reports
                    // the tag it was given in setListener.
                    listener.onItemClick(tag);
                }
            });
        }
    }

    /**
     * Lets update run against layouts that do not contain every header view.
     */
    private void setVisibility(android.view.View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

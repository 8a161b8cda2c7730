/*
 * Mutable holder for the menu header's state. Whether login is offered is fixed at construction.
 * Login status and user name are written by the presenter before each render.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

final class HeaderModelImpl implements HeaderModel {

    private final boolean hasLoginEnabled;
    /**
     * False until the presenter calls setIsLoggedIn.
     */
    private boolean isLoggedIn;
    /**
     * Null until set; it holds whatever display name the user source returns.
     */
    private String userName;

    HeaderModelImpl(boolean hasLoginEnabled) {
        this.hasLoginEnabled = hasLoginEnabled;
    }

    @Override
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    @Override
    public String userName() {
        return userName;
    }

    @Override
    public boolean hasLoginEnabled() {
        return hasLoginEnabled;
    }

    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;

    }
}

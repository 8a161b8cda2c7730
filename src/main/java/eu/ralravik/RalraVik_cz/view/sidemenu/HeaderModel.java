package eu.ralravik.RalraVik_cz.view.sidemenu;

/**
 * The side menu header's state: whether login is offered, and the logged-in user.
 */
interface HeaderModel {
    boolean hasLoginEnabled();

    boolean isLoggedIn();

    String userName();

    void setIsLoggedIn(boolean isLoggedIn);

    void setUserName(String userName);
}

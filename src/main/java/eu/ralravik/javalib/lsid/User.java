package eu.ralravik.javalib.lsid;

/**
 * Interface representing user that is currently logged in or not
 *
 */
public interface User {
    /**
     * Display name of the current user.
     */
    String getDisplayName();

    boolean loggedIn();


    //Util method to test if user is logged in with given Twitter handle
    boolean loggedInViaTwitter(String twitterDisplayName);
}

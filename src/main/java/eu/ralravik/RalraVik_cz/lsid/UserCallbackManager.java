package eu.ralravik.RalraVik_cz.lsid;

/**
 * Registers and unregisters User.UserCallback listeners; pass the added instance to remove it.
 */
public interface UserCallbackManager {

    void addUserCallback(User.UserCallback userCallback);

    void removeUserCallback(User.UserCallback userCallback);
}

/*
 * Wraps another UserDataHandler so that every key is prefixed with a fixed scope before being
 * passed on, and forwards storeData unchanged.
 */
package eu.ralravik.RalraVik_cz.lsid;

import java.util.Locale;

class UserDataHandlerWithScope implements UserDataHandler {
    private UserDataHandler userDataHandler;
    private String scope;

    public UserDataHandlerWithScope(UserDataHandler userDataHandler, String scope) {
        this.userDataHandler = userDataHandler;
        this.scope = scope;
    }

    private String getKeyInScope(String key) {
        // Example: scope "myGames" with key "ids" gives "myGames.ids". A null or empty key
        // addresses the scope itself, "myGames".
        return key != null && key.length() > 0 ? String.format(Locale.US, "%s.%s", this.scope, key) : this.scope;
    }

    @Override
    public Object getData(String key) {
        return userDataHandler.getData(getKeyInScope(key));
    }

    @Override
    public void updateData(StorageEntry data, String key) {
        userDataHandler.updateData(data, getKeyInScope(key));
    }

    @Override
    public void storeData() {
        userDataHandler.storeData();
    }
}

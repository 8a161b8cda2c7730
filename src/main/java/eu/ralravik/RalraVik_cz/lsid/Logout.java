/*
 * Logs out by stopping data sync, sending a fire-and-forget logout request with the current email
 * and hash, clearing local user data and notifying listeners.
 */
package eu.ralravik.RalraVik_cz.lsid;

class Logout {
    public static void user(final User user) {
        user.stopDataSync();
        Net.Request request = new Net.Request(Net.Type.LOGOUT, null);

        request.put("email", user.email);
        request.put("hash", user.hash);

        user.net.make(request);

        user.clearUserData();

        user.runOnLogoutCallbacks();
    }
}

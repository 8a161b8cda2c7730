/*
 * Sends an email and password registration to LSID and reports the result through the user's
 * registration callbacks. Success needs both a request that did not fail and the SUCCES status;
 * any other answer, and the error path, pass the status to the error callbacks.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

/**
 * registration object
 */
class Registration {

    static void usingEmail(final User user, String email, String password) {
        Net.Request request = new Net.Request(Net.Type.REGISTRATION, new Net.Callback() {
            @Override
            public void onResult(Net.Result result) {
                if (!result.isRequestFailed() && ResponseStatus.SUCCES.equals(result.getResponseStatus())) {
                    user.runOnRegistrationSuccessCallbacks();
                } else {
                    user.runOnRegistrationErrorCallbacks(result.getResponseStatus());
                }
            }

            @Override
            public void onError(Net.Result result) {
                user.runOnRegistrationErrorCallbacks(result.getResponseStatus());
            }
        });
        request.put("email", email);
        request.put("password", password);
        // The parent project id from config identifies the project the account is registered for.
        request.put("project", Config.get(Keys.LSID_PARENT_PROJECT_ID));

        // Goes through the user's own Net instance.
        user.net.make(request);
    }
}

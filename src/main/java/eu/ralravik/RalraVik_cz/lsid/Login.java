/*
 * Sends the login requests to the account service and writes the outcome into the given User. Both
 * methods share one pattern: on success they reset the user's data storage, save the email and the
 * server-issued hash, persist them, and then fire either the terms-request or the login callbacks,
 * depending on the response status. A failed request and a transport error both end in the
 * login-error callbacks with the response status.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

import org.json.JSONObject;

class Login {
    public static void usingCredentials(final User user, String email, String password) {
        Net.Request request = new Net.Request(Net.Type.LOGIN, new Net.Callback() {
            @Override
            public void onResult(Net.Result result) {
                if (result.isRequestFailed()) {
                    user.runOnLoginErrorCallbacks(result.getResponseStatus());
                } else {
                    // Previous data is replaced with an empty store before saving, so nothing from
                    // an earlier account carries over into the new session.
                    user.data = new Storage(new JSONObject());
                    // The email comes from the request that was sent, not from the response, so it
                    // is the address the user typed.
                    user.email = result.getRequest().get("email");
                    user.hash = result.getResponseObj().optString("hash");
                    user.storeUserData();
                    // A REQUIRE_TERMS_AGREE status still stores the hash first, but holds back the
                    // login callbacks until terms are handled.
                    if(result.getResponseStatus() == ResponseStatus.REQUIRE_TERMS_AGREE) {
                        user.runOnRequestTermsAcceptCallbacks();
                    } else {
                        user.runOnLoginCallbacks();
                    }
                }
            }

            @Override
            public void onError(Net.Result result) {
                // Network-level errors go to the same error callbacks as failed responses, so
                // listeners handle a single path.
                user.runOnLoginErrorCallbacks(result.getResponseStatus());
            }
        });

        request.put("email", email);
        request.put("password", password);
        request.put("persistent", "1");

        user.net.make(request);
    }

    public static void usingSocialNetwork(final User user, final UserFromSocialNetwork userFromSocialNetwork) {
        Net.Request request = new Net.Request(Net.Type.LOGIN_USING_SOCIAL_NETWORK, new Net.Callback() {
            @Override
            public void onResult(Net.Result result) {
                if (result.isRequestFailed()) {
                    user.runOnLoginErrorCallbacks(result.getResponseStatus());
                } else {
                    user.data = new Storage(new JSONObject());
                    user.email = result.getRequest().get("email");
                    // The nickname is read back from the request, which carries one only when
                    // no_mail was set below.
                    user.setNickname(result.getRequest().get("nickname"));
                    user.hash = result.getResponseObj().optString("hash");
                    user.storeUserData();
                    if(result.getResponseStatus() == ResponseStatus.REQUIRE_TERMS_AGREE) {
                        user.runOnRequestTermsAcceptCallbacks();
                    } else {
                        user.runOnLoginCallbacks();
                    }
                }
            }

            @Override
            public void onError(Net.Result result) {
                user.runOnLoginErrorCallbacks(result.getResponseStatus());
            }
        });

        request.put("accessToken", userFromSocialNetwork.accesToken);
        request.put("provider", userFromSocialNetwork.provider.getProviderString());
        request.put("id", userFromSocialNetwork.id);
        request.put("email", userFromSocialNetwork.email);

        // Without an email the server gets the nickname and a no_email flag instead.
        if (userFromSocialNetwork.no_mail) {
            request.put("nickname", userFromSocialNetwork.nickname);
            request.put("no_email", "true");
        }

        // The parent project id from the config marks which project the social account is tied to.
        request.put("project", Config.get(Keys.PARENT_PROJECT_ID));
        request.put("persistent", "1");

        user.net.make(request);
    }
}

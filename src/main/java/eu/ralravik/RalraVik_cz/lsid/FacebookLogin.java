/*
 * Logs in through the Facebook SDK and turns the result into a social-network login on the shared
 * User. login opens the SDK's read-permission login asking for email, and the result comes back
 * through processActivityResult into the callback registered in the constructor. On success a
 * Graph "me" request asks for id, name and email, and only a complete, error-free response is
 * passed to User.loginUsingSocialNetwork. Cancellation and SDK errors end the flow with no further
 * action.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Class used for loggin in with Facebook
 */
class FacebookLogin implements SocialSiteLogin.LoginProvider {

    CallbackManager callbackManager;

    public FacebookLogin() {
        // The callback manager is made once per instance and bound to the LoginManager singleton,
        // so the hosting activity must route its activity results through processActivityResult
        // for onSuccess to fire.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // id and name are required, but email is optional, and
                                        // optString gives an empty string when the user did not
                                        // share it.
                                        if (response.getError() == null && object.has("id") && object.has("name")) {
                                            String accessToken = loginResult.getAccessToken().getToken();
                                            String userId = object.optString("id");
                                            String nickname = object.optString("name");
                                            String email = object.optString("email");

                                            UserFromSocialNetwork user = UserFromSocialNetwork
                                                    .getBuilder(accessToken, SocialSiteLogin.Provider.FACEBOOK, userId, nickname)
                                                    .setEmail(email)
                                                    .build();

                                            User.getInstance().loginUsingSocialNetwork(user);
                                        }
                                    }

                                });
                        Bundle parameters = new Bundle();
                        // Without an explicit fields list the Graph "me" request would not carry
                        // the email needed by the builder.
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
    }

    @Override
    public boolean useOldLogin() {
        // Logs out of Facebook and returns false, so this provider never asks for the old login
        // path.
        logout();
        return false;
    }

    @Override
    public void login(final Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the Facebook callback manager consumed this result, letting the caller
        // try other providers otherwise.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Performs two account operations for an LSID user: deleting the account and accepting the terms.
 * Each operation first stops the user's data sync and then sends an authenticated request through
 * user.net.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

public class Account {

	/**
	 * Delete LSID account
	 * @param user
	 */
	public static void delete(final User user) {
		// Sync stops first, so no scheduled reload runs against an account that is being deleted.
		user.stopDataSync();

		// No callback is given, so the server's answer is never checked. The local data is cleared
		// and the delete callbacks run right after the request is handed to net, whatever the
		// outcome.
		final Net.Request request = new Net.Request(Net.Type.DELETE_ACCOUNT, null);
		request.put("email", user.email);
		request.put("hash", user.hash);
		// Besides email and hash, the delete request carries the configured parent project id.
		request.put("project", Config.get(Keys.LSID_PARENT_PROJECT_ID));

		user.net.make(request);

		user.clearUserData();
		user.runOnDeleteCallbacks();
	}

	/**
	 * Accept terms
	 * @param user
	 */
	public static void acceptTerms(final User user) {
		// Sync is stopped here and nothing in this method restarts it. Any restart has to come
		// from the login callbacks or their callers.
		user.stopDataSync();

		// onResult decides between the login and login-error callbacks. Network errors run the
		// login-error callbacks.
		final Net.Request request = new Net.Request(Net.Type.ACCEPT_TERMS, new Net.Callback() {
			@Override
			public void onResult(Net.Result result) {
				if (result.isRequestFailed()) {
					user.runOnLoginErrorCallbacks(result.getResponseStatus());
				} else {
					user.runOnLoginCallbacks();
				}
			}

			@Override
			public void onError(Net.Result result) {
				user.runOnLoginErrorCallbacks(result.getResponseStatus());
			}
		});
		request.put("email", user.email);
		request.put("hash", user.hash);

		user.net.make(request);
	}
}

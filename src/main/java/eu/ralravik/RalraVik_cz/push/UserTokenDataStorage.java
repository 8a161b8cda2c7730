/*
 * Stores two push tokens, a general one and an FCM one, together with the app version and OS build
 * they were saved under, each as a string under its own key in a shared DataStorage. Invalidating
 * either token also removes the version and build entries, so a later read of those returns
 * whatever the storage gives for a missing key.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.UserTokenManager;

public class UserTokenDataStorage implements UserTokenManager.DataStorage {

	private final static String TOKEN_KEY = "TOKEN_KEY";
	private final static String FCM_TOKEN_KEY = "FCM_TOKEN_KEY";
	/**
	 * The stored key string differs from the constant's name; values already saved depend on this
	 * exact string, so changing it loses them.
	 */
	private final static String VERSION_KEY = "VERSION_KEY_STR";
	private final static String OS_BUILD_VERSION_KEY = "OS_BUILD_VERSION_KEY";

	private final DataStorage dataStorage;

	public UserTokenDataStorage(DataStorage dataStorage) {
		this.dataStorage = dataStorage;
	}

	@Override
	public void invalidateToken() {
		// Removals here run with always-commit switched on, and the flag is turned off again after
		// the three removals.
		dataStorage.setAlwaysCommit(true);
		dataStorage.remove(TOKEN_KEY);
		// The version and build are shared by both tokens, so invalidating one token clears them
		// for the other too.
		dataStorage.remove(VERSION_KEY);
		dataStorage.remove(OS_BUILD_VERSION_KEY);
		dataStorage.setAlwaysCommit(false);
	}

	@Override
	public void invalidateFcmToken() {
		dataStorage.setAlwaysCommit(true);
		dataStorage.remove(FCM_TOKEN_KEY);
		// Same shared entries as in invalidateToken.
		dataStorage.remove(VERSION_KEY);
		dataStorage.remove(OS_BUILD_VERSION_KEY);
		dataStorage.setAlwaysCommit(false);
	}

	@Override
	public void setToken(String token) {
		dataStorage.putString(TOKEN_KEY, token);
	}

	@Override
	public String getToken() {
		return dataStorage.getString(TOKEN_KEY);
	}

	@Override
	public void setFcmToken(String token) {
		dataStorage.putString(FCM_TOKEN_KEY, token);
	}

	@Override
	public String getFcmToken() {
		return dataStorage.getString(FCM_TOKEN_KEY);
	}

	@Override
	public void setAppVersion(String appVersion) {
		dataStorage.putString(VERSION_KEY, appVersion);
	}

	@Override
	public String getAppVersion() {
		return dataStorage.getString(VERSION_KEY);
	}

	@Override
	public String getSystemBuild() {
		return dataStorage.getString(OS_BUILD_VERSION_KEY);
	}

	@Override
	public void setSystemBuild(String systemBuild) {
		dataStorage.putString(OS_BUILD_VERSION_KEY, systemBuild);
	}
}

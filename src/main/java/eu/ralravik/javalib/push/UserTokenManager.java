/*
 * Declares the token manager contract together with its collaborators: a loader that fetches a
 * token and reports back through a listener, storage for the GCM and FCM tokens plus the app
 * version and system build they were fetched under, and the settings flags SubscriberInterceptor
 * uses to route calls. Listener callbacks carry a tokenType string so a single listener can serve
 * both token kinds.
 */
package eu.ralravik.javalib.push;

public interface UserTokenManager {

	public interface OnServiceBecomeAvailableListener {
		void onBecomeAvailable();
	}
	
	interface CloudMessagingSettings {
		boolean isGoogleEnabled();
		boolean isFirebaseEnabled();
		boolean isMessagingTrackingEnabled();
	}

	public interface TokenLoader {
        void setOnServiceBecomeAvailableListener(
                OnServiceBecomeAvailableListener onServiceBecomeAvailableListener);
        void loadToken(LoadTokenListener listener);
	}
	
	public interface DataStorage {
		String getToken();
		void setToken(String token);
		String getAppVersion();
		void setAppVersion(String appVersion);
		String getSystemBuild();
		void setSystemBuild(String systemBuild);
		void invalidateToken();
        String getFcmToken();
        void setFcmToken(String token);
        void invalidateFcmToken();
	}
	
	public interface LoadTokenListener {
        /**
         * UserTokenManagerImpl passes "GCM" for the GCM token and "FCM" for the other.
         */
        void onFinished(String token, String tokenType);
        void onFailed(String tokenType);
        void serviceNotAvailable(String tokenType);
        void onTokenChanged(String token, String tokenType);
	}

	public void loadToken(LoadTokenListener listener);
	public void invalidateToken();
	public String getToken();
	public void setToken(String token);

    public void loadFcmToken(LoadTokenListener listener);
    public String getFcmToken();
	public void setFcmToken(String token);

}

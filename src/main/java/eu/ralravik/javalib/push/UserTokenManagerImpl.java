/*
 * Caches the GCM and FCM push tokens in DataStorage and fetches new ones through one loader per
 * kind, with this class acting as the loaders' listener. A stored token is reused only when it is
 * non-empty and the stored app version and system build equal the current ones; otherwise the
 * caller's listener is queued and the loader is started. Loader callbacks are routed by tokenType
 * into the GCM or FCM queue. Storing a token that differs from the old one first unsubscribes the
 * old token and ignores the result.
 */
package eu.ralravik.javalib.push;

import java.util.HashSet;
import java.util.Set;

public class UserTokenManagerImpl implements UserTokenManager, UserTokenManager.LoadTokenListener {

	private final DataStorage dataStorage;
	private final String currentAppVersion;
	private final TokenLoader gcmTokenLoader;
    private final TokenLoader fcmTokenLoader;
	/**
	 * Callers waiting for a GCM result; being a HashSet, a listener queued twice is called only
	 * once. Emptied on success, failure or unavailability.
	 */
	private Set<LoadTokenListener> listeners = new HashSet<LoadTokenListener>();
    private Set<LoadTokenListener> listenersFCM = new HashSet<LoadTokenListener>();
	private final String systemBuild;
	private final Subscriber subscriber;

	public UserTokenManagerImpl(DataStorage dataStorage, String systemBuild, String currentAppVersion,
			TokenLoader gcmTokenLoader, TokenLoader fcmTokenLoader, Subscriber subscriber) {
		this.dataStorage = dataStorage;
		this.currentAppVersion = currentAppVersion;
		this.gcmTokenLoader = gcmTokenLoader;
        this.fcmTokenLoader = fcmTokenLoader;
		this.systemBuild = systemBuild;
		this.subscriber = subscriber;
	}

	@Override
	public void loadToken(LoadTokenListener listener) {
		String token = dataStorage.getToken();
		String storedAppVersion = dataStorage.getAppVersion();
		String storedSystemBuild = dataStorage.getSystemBuild();
		// App version and build are stored once for both kinds, so a stored version "1" against a
		// current "2" forces a reload even when the token is present.
		if (token != null && !token.equals("") && currentAppVersion.equals(storedAppVersion) && systemBuild.equals(storedSystemBuild)) {
			listener.onFinished(token, "GCM");
		} else {
			this.listeners.add(listener);
			// Passing this routes the loader's result to onFinished, onFailed or
			// serviceNotAvailable below, which then notify the queue.
			gcmTokenLoader.loadToken(this);
		}
	}
	
	@Override
	public void invalidateToken() {
		dataStorage.invalidateToken();
        // Clears both tokens; the stored version and build are left, which does not matter because
        // an empty token already forces a reload.
        dataStorage.invalidateFcmToken();
	}

	@Override
	public String getToken() {
		return dataStorage.getToken();
	}

	@Override
	public void setToken(String token) {
		// Must run before storing, while getToken still returns the old value.
		unregisterIfNeeded(token, subscriber, getToken());
		dataStorage.setToken(token);
		// Because version and build are shared, this also lets an FCM token stored under an older
		// version pass the check in loadFcmToken.
		dataStorage.setAppVersion(currentAppVersion);
		dataStorage.setSystemBuild(systemBuild);
		for (LoadTokenListener listener : listeners) {
			listener.onTokenChanged(token, "GCM");
		}
		// Queued callers receive onTokenChanged, not onFinished, even when the token arrived
		// through onFinished.
		listeners.clear();
	}

    @Override
    public void loadFcmToken(UserTokenManager.LoadTokenListener listener) {
        String token = dataStorage.getFcmToken();
        String storedAppVersion = dataStorage.getAppVersion();
        String storedSystemBuild = dataStorage.getSystemBuild();
        if (token != null && !token.equals("") && currentAppVersion.equals(storedAppVersion) && systemBuild.equals(storedSystemBuild)) {
            listener.onFinished(token, "FCM");
        } else {
            this.listenersFCM.add(listener);
            fcmTokenLoader.loadToken(this);
        }
    }

    @Override
    public String getFcmToken() {
        return dataStorage.getFcmToken();
    }

    @Override
	public void setFcmToken(String token) {
		unregisterIfNeeded(token, subscriber, getFcmToken());
		dataStorage.setFcmToken(token);
		dataStorage.setAppVersion(currentAppVersion);
		dataStorage.setSystemBuild(systemBuild);
		for (LoadTokenListener listener : listenersFCM) {
			listener.onTokenChanged(token, "FCM");
		}
		listenersFCM.clear();
	}

	private void unregisterIfNeeded(final String token, Subscriber subscriber, final String oldToken) {
		// Old "a", new "b" unsubscribes "a"; an old null, empty or equal token does nothing. The
		// constructor's subscriber is used for both kinds.
		if (oldToken != null && !oldToken.isEmpty() && !oldToken.equals(token)) {
			subscriber.unSubscribeToken(oldToken, new Subscriber.Listener() {
				@Override
				public void onSuccess() {
					// nothing
				}

				@Override
				public void onFailed() {
					// nothing
				}
			});
		}
	}

    @Override
    public void onFinished(String token, String tokenType) {
        // Any tokenType other than "GCM", including null, is handled as FCM.
        if ("GCM".equals(tokenType)) {
            setToken(token);
        } else {
            setFcmToken(token);
        }
    }

    @Override
	public void onFailed(String tokenType) {
        if ("GCM".equals(tokenType)) {
            for (LoadTokenListener listener : listeners) {
                listener.onFailed(tokenType);
            }
            this.listeners.clear();
        } else {
            for (LoadTokenListener listener : listenersFCM) {
                listener.onFailed(tokenType);
            }
            this.listenersFCM.clear();
        }
	}

	@Override
    public void serviceNotAvailable(String tokenType) {
        if ("GCM".equals(tokenType)) {
            for (LoadTokenListener listener : listeners) {
                listener.serviceNotAvailable(tokenType);
            }
            this.listeners.clear();
        } else {
            for (LoadTokenListener listener : listenersFCM) {
                listener.serviceNotAvailable(tokenType);
            }
            this.listenersFCM.clear();
        }
    }

	@Override
	public void onTokenChanged(String token, String tokenType) {
        if ("GCM".equals(tokenType)) {
            // Unlike setToken this neither updates the version and build nor clears the queue, so
            // queued listeners stay registered for later callbacks.
            unregisterIfNeeded(token, subscriber, getToken());
            dataStorage.setToken(token);
            for (LoadTokenListener listener : listeners) {
                listener.onTokenChanged(token, tokenType);
            }
        } else {
            unregisterIfNeeded(token, subscriber, getFcmToken());
            dataStorage.setFcmToken(token);
            for (LoadTokenListener listener : listenersFCM) {
                listener.onTokenChanged(token, tokenType);
            }
        }
	}


}

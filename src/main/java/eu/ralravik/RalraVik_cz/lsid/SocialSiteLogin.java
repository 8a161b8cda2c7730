/*
 * Connects login buttons to per-provider login objects and passes activity results on to them. For
 * each ProviderSetup, the constructor asks the Provider constant for a LoginProvider, keeps it in
 * a map keyed by that constant, and makes the button start its login. GOOGLE caches one instance
 * inside the constant, so that instance outlives any single SocialSiteLogin until recycleAll
 * clears it.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class SocialSiteLogin {

	public enum Provider {
		FACEBOOK("facebook") {
			@Override
			protected LoginProvider getProviderInstance(Activity activity) {
				return new FacebookLogin();
			}
		},
		GOOGLE("gso") {
			// Enum constants exist once per process, so every SocialSiteLogin using GOOGLE shares
			// this cache.
			public GoogleLogin lastInstance;
			@Override
			protected LoginProvider getProviderInstance(Activity activity) {
				// A cached instance is handed the new activity through recycle(activity) instead
				// of being built again.
				if(lastInstance != null)
					lastInstance.recycle(activity);
				else
					lastInstance = new GoogleLogin(activity);
				return lastInstance;
			}

			@Override
			public void recycle() {
				super.recycle();
				lastInstance = null;
			}
		};

		String providerString;

		Provider(String s) {
			providerString = s;
		}

		public String getProviderString() {
			return providerString;
		}

		protected abstract LoginProvider getProviderInstance(Activity activity);
		protected void recycle() {

		}

		/**
		 * Only GOOGLE holds state to clear, so after this the next GOOGLE setup builds a fresh
		 * instance.
		 */
		public static void recycleAll() {
			for( Provider provider : Provider.values() ) {
				provider.recycle();
			}
		}
	}

	protected interface LoginProvider {
		void logout();
		boolean processActivityResult(int requestCode, int resultCode, Intent data);
		boolean useOldLogin();
		void login(Activity activity);
	}

	/**
	 * If two setups name the same provider, the later instance replaces the earlier one here, but
	 * both buttons keep their listeners.
	 */
	private Map<Provider, LoginProvider> loginProviders = new HashMap<>();

	public SocialSiteLogin(final Activity activity, ProviderSetup... providerSetups) {
		for(int i = 0; i < providerSetups.length; i++) {
			ProviderSetup providerSetup = providerSetups[i];
			final LoginProvider loginProvider = providerSetup.getLoginProvider(activity);
			loginProviders.put(providerSetup.provider, loginProvider);
			providerSetup.loginButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!loginProvider.useOldLogin()) {
						loginProvider.login(activity);
					}
				}
			});
		}
	}

	/**
	 * Stops at the first provider that returns true; HashMap order decides which is asked first,
	 * and false means none took the result.
	 */
	public boolean processActivityResult(int requestCode, int resultCode, Intent data){
		for(LoginProvider loginProvider : loginProviders.values()) {
			if(loginProvider.processActivityResult(requestCode, resultCode, data)) return true;
		}
		return false;
	}

	public static class ProviderSetup {
		private Provider provider;
		private Button loginButton;

		public ProviderSetup(Provider provider,
							 Button loginButton) {
			this.provider = provider;
			this.loginButton = loginButton;
		}

		private LoginProvider getLoginProvider(Activity activity) {
			return provider.getProviderInstance(activity);
		}
	}
}

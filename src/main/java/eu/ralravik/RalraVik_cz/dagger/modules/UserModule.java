/*
 * Builds the push user objects from shared storage. It makes a DataStorage under a fixed name from
 * the app context, a User over that storage, a UserTokenManager that combines storage of the same
 * binding with two token loaders and a subscriber, and an lsid User over a Push. Qualifier
 * annotations connect outputs to inputs, so the @PushStorage result is what the user method and
 * the token-manager method receive. Each method checks every argument with Kotlin's Intrinsics and
 * throws on null before it builds anything.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.FcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.GcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsIdUser;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsNpUser;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushStorage;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushWrapperQualifier;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.SubscriberInterceptorQualiferier;
import eu.ralravik.RalraVik_cz.push.UserDataStorage;
import eu.ralravik.RalraVik_cz.push.UserTokenDataStorage;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.User;
import eu.ralravik.javalib.push.UserImpl;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.UserTokenManagerImpl;

public final class UserModule {

	@PushStorage
	public final DataStorage providePushDataStorage(@AppContext Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		return new DataStorage("pushUserStorrage", context);
	}

	@LsNpUser
	public final User provideLsNpUser(@PushStorage DataStorage dataStorage) {
		Intrinsics.checkParameterIsNotNull(dataStorage, "dataStorage");
		return new UserImpl( new UserDataStorage(dataStorage) );
	}

	public final UserTokenManager provideUserTokenManager(@PushStorage DataStorage dataStorage
			, @GcmRegistrar UserTokenManager.TokenLoader gcmTokenLoader
			, @FcmRegistrar UserTokenManager.TokenLoader fcmTokenLoader
			, @SubscriberInterceptorQualiferier Subscriber gcmSubscriber) {
		Intrinsics.checkParameterIsNotNull(dataStorage, "dataStorage");
		Intrinsics.checkParameterIsNotNull(gcmTokenLoader, "gcmTokenLoader");
		Intrinsics.checkParameterIsNotNull(fcmTokenLoader, "fcmTokenLoader");
		Intrinsics.checkParameterIsNotNull(gcmSubscriber, "gcmSubscriber");
		// Passes the device build's incremental version string and the value Config holds for
		// APP_GIT_VERSION. A new UserTokenDataStorage wraps whatever @PushStorage DataStorage is
		// injected.
		return new UserTokenManagerImpl(
				new UserTokenDataStorage( dataStorage )
				, Build.VERSION.INCREMENTAL
				, Config.get(Keys.APP_GIT_VERSION)
				, gcmTokenLoader
				, fcmTokenLoader
				, gcmSubscriber);
	}

	@LsIdUser
	public final eu.ralravik.javalib.lsid.User provideLsIdUser(@PushWrapperQualifier Push push) {
		Intrinsics.checkParameterIsNotNull(push, "push");
		// This User is written fully qualified because the lsid User return type, this app's lsid
		// User and the imported push User all share one simple name.
		return new eu.ralravik.RalraVik_cz.lsid.User( push );
	}
}

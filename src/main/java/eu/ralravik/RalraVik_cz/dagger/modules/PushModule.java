/*
 * Declares how the push stack is assembled: FCM and GCM token loaders, a logger, settings and
 * scheduler objects, a Subscriber that logs used tokens, the core PushImpl and a wrapper around
 * it. Qualifier annotations link the pieces. The @SubscriberInterceptorQualiferier subscriber,
 * built from the @GcmSubscriber and @FcmSubscriber ones, feeds providePush, and the @PushQualifier
 * result of providePush is the input of providePushWrapper. Most methods construct a new object
 * per call. providePushSettingProvider returns one shared instance, and providePushLogger returns
 * whatever PushLoggerFactory.make() yields.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.content.Context;
import android.os.Looper;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.FcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.FcmSubscriber;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.GcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.GcmSubscriber;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsNpUser;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushQualifier;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushWrapperQualifier;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.SubscriberInterceptorQualiferier;
import eu.ralravik.RalraVik_cz.push.FCMTokenLoader;
import eu.ralravik.RalraVik_cz.push.GCMTokenLoader;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.push.PlayServicesHelper;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.push.PushWrapper;
import eu.ralravik.RalraVik_cz.push.ReSubscribeSchedulerImpl;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.javalib.push.HandlerPushWrapper;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.PushImpl;
import eu.ralravik.javalib.push.PushSettingsProvider;
import eu.ralravik.javalib.push.ReSubscribeScheduler;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.User;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.UserTokenManager.CloudMessagingSettings;
import eu.ralravik.javalib.push.logger.PushLogger;

public final class PushModule {

	@FcmRegistrar
	public final UserTokenManager.TokenLoader provideFcmTokenLoader(@AppContext Context context, PushLogger pushLogger ) {
		return new FCMTokenLoader(context, pushLogger);
	}

	@GcmRegistrar
	public final UserTokenManager.TokenLoader provideGcmTokenLoader(@AppContext Context context, PushLogger pushLogger, PlayServicesHelper playServicesHelper ) {
		return new GCMTokenLoader(context, pushLogger, playServicesHelper);
	}

	public final PushLogger providePushLogger() {
		return PushLoggerFactory.make();
	}

	public final PushSettingsProvider providePushSettingProvider() {
		return PushModule$providePushSettingProvider$1.INSTANCE;
	}

	public final ReSubscribeScheduler provideResubscribeScheduler(JobPlanner jobPlanner) {
		return new ReSubscribeSchedulerImpl(jobPlanner);
	}

	public final CloudMessagingSettings provideCloudMessagingSettings() {
		return new PushModule$provideCloudMessagingSettings$1();
	}

	@PushQualifier
	public final Push providePush(@LsNpUser User user, @SubscriberInterceptorQualiferier Subscriber subscriberInterceptor,
							UserTokenManager userTokenManager, ReSubscribeScheduler reSubscribeScheduler,
							CloudMessagingSettings cloudMessagingSettings) {
		// NotificationsDisabledWrapper is fetched through its static getInstance() at this point
		// instead of being injected, so replacing it means editing this line rather than changing
		// a binding.
		return new PushImpl(user, subscriberInterceptor, userTokenManager,
				reSubscribeScheduler, NotificationsDisabledWrapper.getInstance(), cloudMessagingSettings);
	}

	@PushWrapperQualifier
	public final Push providePushWrapper(@PushQualifier Push push) {
		// Builds inside-out: first a HandlerWrapper bound to the main Looper, then a
		// HandlerPushWrapper combining it with the injected Push, then a PushWrapper around that,
		// which is what @PushWrapperQualifier consumers receive.
		return new PushWrapper(new HandlerPushWrapper(new eu.ralravik.RalraVik_cz.dependency.HandlerWrapper(Looper.getMainLooper()), push));
	}

	@SubscriberInterceptorQualiferier
	public final Subscriber providesSubscriberInterceptor(@GcmSubscriber final Subscriber subscriber, @FcmSubscriber final Subscriber fcmSubscriber, final PushLogger pushLogger, CloudMessagingSettings cloudMessagingSettings) {
		// The same subscriber, fcmSubscriber and settings are passed twice, once for the
		// interceptor's own fields and once for its superclass constructor, in that argument
		// order.
		return new PushModule$providesSubscriberInterceptor$1(pushLogger, subscriber, fcmSubscriber,
				cloudMessagingSettings, subscriber, fcmSubscriber, cloudMessagingSettings);

	}

}

/*
 * Assembles the push-notification pipeline. provideNotificationManager builds one executor, an
 * image decorator around NotificationExecutorImpl, and registers seven handlers on a
 * ManagerBuilder, six of which share that executor together with the passed-in context, request-id
 * generator and logger. provideRequestIdGenerator and provideNotificationConfigFactory each
 * construct a fresh object per call. The class keeps no fields, so calls are independent and need
 * no order.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.dependency.JSONParserFactoryImpl;
import eu.ralravik.RalraVik_cz.push.NotificationConfigFactory;
import eu.ralravik.RalraVik_cz.push.NotificationConfigFactoryImpl;
import eu.ralravik.RalraVik_cz.push.NotificationJsonHelper;
import eu.ralravik.RalraVik_cz.push.notificationHandler.AppOpenerHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.EventChangeHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.NotificationExecutor;
import eu.ralravik.RalraVik_cz.push.notificationHandler.NotificationExecutorImageDecorator;
import eu.ralravik.RalraVik_cz.push.notificationHandler.NotificationExecutorImpl;
import eu.ralravik.RalraVik_cz.push.notificationHandler.RaceStageOpenerHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.SportOpenerHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.TournamentPageOpenerHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.UrlOpenerHandler;
import eu.ralravik.RalraVik_cz.push.notificationHandler.UserDataUpdateHandler;
import eu.ralravik.RalraVik_cz.utils.DeviceHelper;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.Manager;
import eu.ralravik.javalib.push.notificationHandler.ManagerBuilder;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGeneratorImpl;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class NotificationModule {

    public final Manager provideNotificationManager(RequestIdGenerator requestIdGenerator,
                                                    @AppContext Context context,
                                                    PushLogger pushLogger) {

        final ManagerBuilder notificationManagerBuilder = new ManagerBuilder();
        // Built once per call and shared by every handler that takes an executor; the handlers get
        // the decorator, never the bare NotificationExecutorImpl.
        final NotificationExecutor notificationExecutorDecorator = new NotificationExecutorImageDecorator(
                new NotificationExecutorImpl(
                        context,
                        new DeviceHelper()
                )
        );
        // Takes no arguments, unlike the six handlers added after it.
        notificationManagerBuilder.addHandler(new UserDataUpdateHandler());
        // Each following handler receives the same four collaborators, so one RequestIdGenerator
        // instance serves all of them within this Manager.
        notificationManagerBuilder.addHandler(new UrlOpenerHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        notificationManagerBuilder.addHandler(new EventChangeHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        notificationManagerBuilder.addHandler(new SportOpenerHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        notificationManagerBuilder.addHandler(new TournamentPageOpenerHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        notificationManagerBuilder.addHandler(new RaceStageOpenerHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        notificationManagerBuilder.addHandler(new AppOpenerHandler(context, notificationExecutorDecorator, requestIdGenerator, pushLogger));
        // Runs after all seven handlers are added.
        return notificationManagerBuilder.build();
    }


    /**
     * Stateless here; a new RequestIdGeneratorImpl is returned on each call.
     */
    public final RequestIdGenerator provideRequestIdGenerator() {
        return new RequestIdGeneratorImpl();
    }

    /**
     * Passes the three arguments through unchanged and adds a new JSONParserFactoryImpl, created
     * per call.
     */
    public final NotificationConfigFactory provideNotificationConfigFactory(
            AnalyticsWrapper analyticsWrapper,
            UserTokenManager.CloudMessagingSettings cloudMessagingSettings,
            NotificationJsonHelper notificationJsonHelper) {
        return new NotificationConfigFactoryImpl(
                new JSONParserFactoryImpl(),
                analyticsWrapper,
                cloudMessagingSettings,
                notificationJsonHelper);
    }
}

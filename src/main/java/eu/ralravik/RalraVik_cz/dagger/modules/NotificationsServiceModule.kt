/*
 * Builds push-notification subscribers for two server endpoints that share one configured domain.
 * Each URL comes from its own qualified provider. Each qualified subscriber method takes the URL
 * with the matching qualifier and hands it to one private builder, so the two subscribers differ
 * only in their base URL.
 */
package eu.ralravik.RalraVik_cz.dagger.modules

import android.content.Context

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.config.Config
import eu.ralravik.RalraVik_cz.config.Keys
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext
import eu.ralravik.RalraVik_cz.dagger.qualifiers.FcmSubscriber
import eu.ralravik.RalraVik_cz.dagger.qualifiers.GcmSubscriber
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsNpServerUrl
import eu.ralravik.RalraVik_cz.dagger.qualifiers.LsNpV2ServerUrl
import eu.ralravik.RalraVik_cz.push.UpdaterUrlLoader
import eu.ralravik.javalib.push.PushSettingsProvider
import eu.ralravik.javalib.push.Subscriber
import eu.ralravik.javalib.push.SubscriberFactory

class NotificationsServiceModule {

    @LsNpServerUrl
    fun provideLsNpGcmUrl(): String = "https://${Config.get(Keys.LSNP_SERVER_DOMAIN)}/"

    @LsNpV2ServerUrl
    fun provideLsNpFcmUrl(): String = "https://${Config.get(Keys.LSNP_SERVER_DOMAIN)}/v2/"

    @GcmSubscriber
    fun provideLsNpGcmSubscriber(
        @AppContext context: Context,
        @LsNpServerUrl serverUrl: String,
        pushSettingsProvider: PushSettingsProvider
    ): Subscriber = provideLsNpSubscriber(context, serverUrl, pushSettingsProvider)

    @FcmSubscriber
    fun provideLsNpFcmSubscriber(
        @AppContext context: Context,
        @LsNpV2ServerUrl serverUrl: String,
        pushSettingsProvider: PushSettingsProvider
    ): Subscriber = provideLsNpSubscriber(context, serverUrl, pushSettingsProvider)

    /**
     * The context must be the App instance, because its package version name is read through a
     * cast that throws ClassCastException otherwise. Each call creates a fresh JSONWrapper and
     * UpdaterUrlLoader.
     */
    private fun provideLsNpSubscriber(
        @AppContext context: Context,
        serverUrl: String,
        pushSettingsProvider: PushSettingsProvider
    ): Subscriber {
        return SubscriberFactory.INSTANCE.make(
            serverUrl,
            eu.ralravik.RalraVik_cz.dependency.JSONWrapper(),
            context.packageName,
            (context as App).packageVersion.getName(),
            UpdaterUrlLoader(),
            pushSettingsProvider
        )
    }
}

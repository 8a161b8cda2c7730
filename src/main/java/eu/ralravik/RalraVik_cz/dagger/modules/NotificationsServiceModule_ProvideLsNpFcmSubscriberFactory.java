/*
 * Supplies a Subscriber: get reads a Context, a server URL string and a PushSettingsProvider from
 * their providers, in that order, and passes them with the module to the static proxy, which calls
 * provideLsNpFcmSubscriber and rejects a null result. Nothing is cached between calls.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.javalib.push.PushSettingsProvider;
import eu.ralravik.javalib.push.Subscriber;

import javax.inject.Provider;

public final class NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory implements Factory<Subscriber> {
  private final NotificationsServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider, so which string arrives depends on the binding handed to the
   * constructor or create.
   */
  private final Provider<String> serverUrlProvider;

  /**
   * Named for its value type; it is a Provider of PushSettingsProvider, not a PushSettingsProvider
   * itself.
   */
  private final Provider<PushSettingsProvider> pushSettingsProvider;

  public NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory(
      NotificationsServiceModule module, Provider<Context> contextProvider,
      Provider<String> serverUrlProvider, Provider<PushSettingsProvider> pushSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverUrlProvider = serverUrlProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  @Override
  public Subscriber get() {
    return proxyProvideLsNpFcmSubscriber(module, contextProvider.get(), serverUrlProvider.get(), pushSettingsProvider.get());
  }

  public static NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory create(
      NotificationsServiceModule module, Provider<Context> contextProvider,
      Provider<String> serverUrlProvider, Provider<PushSettingsProvider> pushSettingsProvider) {
    return new NotificationsServiceModule_ProvideLsNpFcmSubscriberFactory(module, contextProvider, serverUrlProvider, pushSettingsProvider);
  }

  /**
   * Direct path for callers already holding all three values; checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static Subscriber proxyProvideLsNpFcmSubscriber(NotificationsServiceModule instance,
      Context context, String serverUrl, PushSettingsProvider pushSettingsProvider) {
    return Preconditions.checkNotNull(instance.provideLsNpFcmSubscriber(context, serverUrl, pushSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

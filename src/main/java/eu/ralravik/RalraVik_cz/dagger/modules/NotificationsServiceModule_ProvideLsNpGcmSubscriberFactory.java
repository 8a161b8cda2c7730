/*
 * Supplies a Subscriber for injection. It takes a Context, a server URL string and a
 * PushSettingsProvider from their providers and hands them to
 * NotificationsServiceModule.provideLsNpGcmSubscriber. Both get() and the static create() path end
 * in the proxy method, which rejects a null result.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.javalib.push.PushSettingsProvider;
import eu.ralravik.javalib.push.Subscriber;

import javax.inject.Provider;

public final class NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory implements Factory<Subscriber> {
  private final NotificationsServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> serverUrlProvider;

  private final Provider<PushSettingsProvider> pushSettingsProvider;

  public NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory(
      NotificationsServiceModule module,
      Provider<Context> contextProvider,
      Provider<String> serverUrlProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverUrlProvider = serverUrlProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  @Override
  public Subscriber get() {
    // Nothing is cached here. Each call pulls a fresh value from all three providers and invokes
    // the module method again, so any reuse depends on how the providers themselves behave.
    return proxyProvideLsNpGcmSubscriber(module, contextProvider.get(), serverUrlProvider.get(), pushSettingsProvider.get());
  }

  public static NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory create(
      NotificationsServiceModule module,
      Provider<Context> contextProvider,
      Provider<String> serverUrlProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    return new NotificationsServiceModule_ProvideLsNpGcmSubscriberFactory(module, contextProvider, serverUrlProvider, pushSettingsProvider);
  }

  public static Subscriber proxyProvideLsNpGcmSubscriber(NotificationsServiceModule instance,
      Context context, String ulr, PushSettingsProvider pushSettingsProvider) {
    // Throws NullPointerException with this message when the module returns null, so consumers
    // never receive a null Subscriber.
    return Preconditions.checkNotNull(instance.provideLsNpGcmSubscriber(context, ulr, pushSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

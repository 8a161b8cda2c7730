/*
 * Fills the pushFactory and pushLogger fields of a ContactFormPostDataProvider from two providers.
 * On every call, injectMembers asks each provider for a value and assigns it through the static
 * helpers. Those helpers write the fields directly, which works only because the fields are
 * package-visible. Both ContactFormPostDataProvider constructors rely on these fields being set
 * once their inject call returns.
 */
package eu.ralravik.RalraVik_cz.net;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class ContactFormPostDataProvider_MembersInjector implements MembersInjector<ContactFormPostDataProvider> {
  private final Provider<PushFactory> pushFactoryProvider;
  private final Provider<PushLogger> pushLoggerProvider;

  public ContactFormPostDataProvider_MembersInjector(Provider<PushFactory> pushFactoryProvider, Provider<PushLogger> pushLoggerProvider)  {
    this.pushFactoryProvider = pushFactoryProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  public static MembersInjector<ContactFormPostDataProvider> create(Provider<PushFactory> pushFactoryProvider, Provider<PushLogger> pushLoggerProvider) {
      return new ContactFormPostDataProvider_MembersInjector(pushFactoryProvider, pushLoggerProvider);
  }

  @Override
  public void injectMembers(ContactFormPostDataProvider instance) {
    injectPushFactory(instance, pushFactoryProvider.get());
    injectPushLogger(instance, pushLoggerProvider.get());
  }

  public static void injectPushFactory(ContactFormPostDataProvider instance, PushFactory pushFactory) {
    instance.pushFactory = pushFactory;
  }

  public static void injectPushLogger(ContactFormPostDataProvider instance, PushLogger pushLogger) {
    instance.pushLogger = pushLogger;
  }
}

package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.UserTokenManager;

import javax.a.a_2;

/**
 * All four providers are resolved on every get(), and each call builds a new token manager.
 */
public final class UserModule_ProvideUserTokenManagerFactory implements c_2<UserTokenManager> {
  private final UserModule module;

  private final a_2<DataStorage> dataStorageProvider;

  private final a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider;

  private final a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider;

  /**
   * Receives the intercepting Subscriber, so token changes go through the interceptor and not
   * straight to one transport.
   */
  private final a_2<Subscriber> gcmSubscriberProvider;

  public UserModule_ProvideUserTokenManagerFactory(
      UserModule module,
      a_2<DataStorage> dataStorageProvider,
      a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      a_2<Subscriber> gcmSubscriberProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.gcmTokenLoaderProvider = gcmTokenLoaderProvider;
    this.fcmTokenLoaderProvider = fcmTokenLoaderProvider;
    this.gcmSubscriberProvider = gcmSubscriberProvider;
  }

  @Override
  public UserTokenManager get() {
    return proxyProvideUserTokenManager(
        module,
        dataStorageProvider.get(),
        gcmTokenLoaderProvider.get(),
        fcmTokenLoaderProvider.get(),
        gcmSubscriberProvider.get());
  }

  public static UserModule_ProvideUserTokenManagerFactory create(
      UserModule module,
      a_2<DataStorage> dataStorageProvider,
      a_2<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      a_2<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      a_2<Subscriber> gcmSubscriberProvider) {
    return new UserModule_ProvideUserTokenManagerFactory(
        module,
        dataStorageProvider,
        gcmTokenLoaderProvider,
        fcmTokenLoaderProvider,
        gcmSubscriberProvider);
  }

  public static UserTokenManager proxyProvideUserTokenManager(UserModule instance,
      DataStorage dataStorage, UserTokenManager.TokenLoader gcmTokenLoader,
      UserTokenManager.TokenLoader fcmTokenLoader, Subscriber gcmSubscriber) {
    // Rejects a null manager with this message, so consumers never receive a null
    // UserTokenManager.
    return g.a(instance.provideUserTokenManager(dataStorage, gcmTokenLoader, fcmTokenLoader, gcmSubscriber), "Cannot return null from a non-@Nullable @Provides method");
  }
}

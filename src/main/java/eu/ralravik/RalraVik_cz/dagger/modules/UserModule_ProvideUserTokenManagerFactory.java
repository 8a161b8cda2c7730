/*
 * Produces the UserTokenManager on each get() by resolving a DataStorage, two token loaders and a
 * subscriber from their providers. It passes them, with the stored module, to
 * provideUserTokenManager through the static proxy. The constructor and create() only store
 * references, and the proxy throws if the module returns null, so callers never receive a null
 * manager.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.UserTokenManager;

import javax.inject.Provider;

public final class UserModule_ProvideUserTokenManagerFactory implements Factory<UserTokenManager> {
  private final UserModule module;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider;

  /**
   * This field has the same type as gcmTokenLoaderProvider, so the two loaders are told apart only
   * by parameter position. Swapping them in the constructor or in create() still compiles but
   * hands each loader the other's role.
   */
  private final Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider;

  private final Provider<Subscriber> gcmSubscriberProvider;

  public UserModule_ProvideUserTokenManagerFactory(
      UserModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      Provider<Subscriber> gcmSubscriberProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.gcmTokenLoaderProvider = gcmTokenLoaderProvider;
    this.fcmTokenLoaderProvider = fcmTokenLoaderProvider;
    this.gcmSubscriberProvider = gcmSubscriberProvider;
  }

  @Override
  public UserTokenManager get() {
    // The providers are resolved in declaration order on every call, and the module builds a new
    // manager with a new UserTokenDataStorage each time, so repeated get() calls return distinct
    // managers.
    return proxyProvideUserTokenManager(
        module,
        dataStorageProvider.get(),
        gcmTokenLoaderProvider.get(),
        fcmTokenLoaderProvider.get(),
        gcmSubscriberProvider.get());
  }

  public static UserModule_ProvideUserTokenManagerFactory create(
      UserModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<UserTokenManager.TokenLoader> gcmTokenLoaderProvider,
      Provider<UserTokenManager.TokenLoader> fcmTokenLoaderProvider,
      Provider<Subscriber> gcmSubscriberProvider) {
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
    return Preconditions.checkNotNull(instance.provideUserTokenManager(dataStorage, gcmTokenLoader, fcmTokenLoader, gcmSubscriber), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the push User on each get() by taking a DataStorage from its provider and passing it,
 * with the stored module, to provideLsNpUser through the static proxy. The proxy throws on a null
 * result. The constructor and create() resolve nothing, so the storage is fetched only when get()
 * runs, and each call yields a new UserImpl.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.User;

import javax.inject.Provider;

public final class UserModule_ProvideLsNpUserFactory implements Factory<User> {
  private final UserModule module;

  private final Provider<DataStorage> dataStorageProvider;

  public UserModule_ProvideLsNpUserFactory(UserModule module,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public User get() {
    return proxyProvideLsNpUser(module, dataStorageProvider.get());
  }

  public static UserModule_ProvideLsNpUserFactory create(UserModule module,
      Provider<DataStorage> dataStorageProvider) {
    return new UserModule_ProvideLsNpUserFactory(module, dataStorageProvider);
  }

  public static User proxyProvideLsNpUser(UserModule instance, DataStorage dataStorage) {
    return Preconditions.checkNotNull(instance.provideLsNpUser(dataStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

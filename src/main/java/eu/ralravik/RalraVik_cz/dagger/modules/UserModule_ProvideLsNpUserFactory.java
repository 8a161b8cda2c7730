package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.User;

import javax.a.a_2;

/**
 * The storage is fetched again on every get(); the User it wraps is only shared if the storage
 * binding itself is scoped.
 */
public final class UserModule_ProvideLsNpUserFactory implements c_2<User> {
  private final UserModule module;

  private final a_2<DataStorage> dataStorageProvider;

  public UserModule_ProvideLsNpUserFactory(UserModule module,
      a_2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public User get() {
    return proxyProvideLsNpUser(module, dataStorageProvider.get());
  }

  public static UserModule_ProvideLsNpUserFactory create(UserModule module,
      a_2<DataStorage> dataStorageProvider) {
    return new UserModule_ProvideLsNpUserFactory(module, dataStorageProvider);
  }

  public static User proxyProvideLsNpUser(UserModule instance, DataStorage dataStorage) {
    // Turns a null from provideLsNpUser into an immediate failure instead of letting a null User
    // be injected.
    return g.a(instance.provideLsNpUser(dataStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

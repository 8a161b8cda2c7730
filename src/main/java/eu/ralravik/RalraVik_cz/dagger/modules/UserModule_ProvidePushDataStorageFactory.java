package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import android.content.Context;

import eu.ralravik.RalraVik_cz.storage.DataStorage;

import javax.a.a_2;

/**
 * Each get() creates a new DataStorage over the same storage name, unless this binding is scoped
 * elsewhere.
 */
public final class UserModule_ProvidePushDataStorageFactory implements c_2<DataStorage> {
  private final UserModule module;

  private final a_2<Context> contextProvider;

  public UserModule_ProvidePushDataStorageFactory(UserModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStorage get() {
    return proxyProvidePushDataStorage(module, contextProvider.get());
  }

  public static UserModule_ProvidePushDataStorageFactory create(UserModule module,
      a_2<Context> contextProvider) {
    return new UserModule_ProvidePushDataStorageFactory(module, contextProvider);
  }

  public static DataStorage proxyProvidePushDataStorage(UserModule instance, Context context) {
    // The module always returns a new DataStorage, so this null check only matters if that method
    // changes.
    return g.a(instance.providePushDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the push DataStorage. get() takes a Context from its provider and calls the module's
 * providePushDataStorage through the static proxy, which throws if null comes back. No instance is
 * cached here, so every get() constructs a new DataStorage under the same fixed name. The
 * constructor and create() only keep the module and the provider.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.RalraVik_cz.storage.DataStorage;

import javax.inject.Provider;

public final class UserModule_ProvidePushDataStorageFactory implements Factory<DataStorage> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvidePushDataStorageFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStorage get() {
    return proxyProvidePushDataStorage(module, contextProvider.get());
  }

  public static UserModule_ProvidePushDataStorageFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvidePushDataStorageFactory(module, contextProvider);
  }

  public static DataStorage proxyProvidePushDataStorage(UserModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePushDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the lsid User, not the push User. On each get() it takes a Push from its provider and
 * calls the module's provideLsIdUser through the static proxy. The proxy throws if the module
 * returns null, and create() and the constructor only store the module and the provider.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.lsid.User;
import eu.ralravik.javalib.push.Push;

import javax.inject.Provider;

public final class UserModule_ProvideLsIdUserFactory implements Factory<User> {
  private final UserModule module;

  private final Provider<Push> pushProvider;

  public UserModule_ProvideLsIdUserFactory(UserModule module, Provider<Push> pushProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
  }

  @Override
  public User get() {
    return proxyProvideLsIdUser(module, pushProvider.get());
  }

  public static UserModule_ProvideLsIdUserFactory create(UserModule module, Provider<Push> pushProvider) {
    return new UserModule_ProvideLsIdUserFactory(module, pushProvider);
  }

  public static User proxyProvideLsIdUser(UserModule instance, Push push) {
    return Preconditions.checkNotNull(instance.provideLsIdUser(push), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import eu.ralravik.javalib.lsid.User;
import eu.ralravik.javalib.push.Push;

import javax.a.a_2;

/**
 * Each get() builds a new lsid User around the Push that the provider returns at that moment.
 */
public final class UserModule_ProvideLsIdUserFactory implements c_2<User> {
  private final UserModule module;

  private final a_2<Push> pushProvider;

  public UserModule_ProvideLsIdUserFactory(UserModule module, a_2<Push> pushProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
  }

  @Override
  public User get() {
    return proxyProvideLsIdUser(module, pushProvider.get());
  }

  public static UserModule_ProvideLsIdUserFactory create(UserModule module, a_2<Push> pushProvider) {
    return new UserModule_ProvideLsIdUserFactory(module, pushProvider);
  }

  public static User proxyProvideLsIdUser(UserModule instance, Push push) {
    // A null from the module method stops here with the message, so injection sites always get a
    // non-null User.
    return g.a(instance.provideLsIdUser(push), "Cannot return null from a non-@Nullable @Provides method");
  }
}

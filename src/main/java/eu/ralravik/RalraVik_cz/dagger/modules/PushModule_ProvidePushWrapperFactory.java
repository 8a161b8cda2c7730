/*
 * Supplies the wrapped Push. It takes the plain Push from its provider and hands it to
 * PushModule.providePushWrapper, which nests it in a HandlerPushWrapper bound to the main Looper
 * and then in a PushWrapper.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.Push;

import javax.inject.Provider;

public final class PushModule_ProvidePushWrapperFactory implements Factory<Push> {
  private final PushModule module;

  private final Provider<Push> pushProvider;

  public PushModule_ProvidePushWrapperFactory(PushModule module, Provider<Push> pushProvider) {
    this.module = module;
    this.pushProvider = pushProvider;
  }

  @Override
  public Push get() {
    // Each call builds a fresh wrapper chain around whatever Push the provider returns, so the
    // outer object differs from call to call.
    return proxyProvidePushWrapper(module, pushProvider.get());
  }

  public static PushModule_ProvidePushWrapperFactory create(PushModule module,
      Provider<Push> pushProvider) {
    return new PushModule_ProvidePushWrapperFactory(module, pushProvider);
  }

  public static Push proxyProvidePushWrapper(PushModule instance, Push push) {
    return Preconditions.checkNotNull(instance.providePushWrapper(push), "Cannot return null from a non-@Nullable @Provides method");
  }
}

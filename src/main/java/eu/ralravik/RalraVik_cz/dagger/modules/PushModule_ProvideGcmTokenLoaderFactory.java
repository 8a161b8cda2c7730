/*
 * Supplies the GCM TokenLoader by drawing a Context, a PushLogger and a PlayServicesHelper from
 * their providers and passing them to PushModule.provideGcmTokenLoader, which constructs a
 * GCMTokenLoader. It has the same shape as the FCM loader factory but adds the PlayServicesHelper
 * input. The module method tags the result @GcmRegistrar.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.RalraVik_cz.push.PlayServicesHelper;
import eu.ralravik.javalib.push.UserTokenManager.TokenLoader;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class PushModule_ProvideGcmTokenLoaderFactory implements Factory<TokenLoader> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  public PushModule_ProvideGcmTokenLoaderFactory(PushModule module,
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
  }

  @Override
  public TokenLoader get() {
    // Each call fetches all three provider values anew, in the order context, logger, helper, and
    // asks the module for a new loader, so nothing is kept between calls.
    return proxyProvideGcmTokenLoader(module, contextProvider.get(), pushLoggerProvider.get(), playServicesHelperProvider.get());
  }

  public static PushModule_ProvideGcmTokenLoaderFactory create(PushModule module,
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider) {
    return new PushModule_ProvideGcmTokenLoaderFactory(module, contextProvider, pushLoggerProvider, playServicesHelperProvider);
  }

  public static TokenLoader proxyProvideGcmTokenLoader(PushModule instance, Context context,
      PushLogger pushLogger, PlayServicesHelper playServicesHelper) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGcmTokenLoader(context, pushLogger, playServicesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FCM TokenLoader by taking a Context and a PushLogger from their providers and
 * calling PushModule.provideFcmTokenLoader, which constructs an FCMTokenLoader. Both get() and
 * create() followed by get() go through the static proxy, which rejects a null result.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.ralravik.javalib.push.UserTokenManager.TokenLoader;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class PushModule_ProvideFcmTokenLoaderFactory implements Factory<TokenLoader> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  public PushModule_ProvideFcmTokenLoaderFactory(PushModule module,
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public TokenLoader get() {
    // Provider values are requested in parameter order, context before logger, and a new loader is
    // built on each call.
    return proxyProvideFcmTokenLoader(module, contextProvider.get(), pushLoggerProvider.get());
  }

  public static PushModule_ProvideFcmTokenLoaderFactory create(PushModule module,
      Provider<Context> contextProvider, Provider<PushLogger> pushLoggerProvider) {
    return new PushModule_ProvideFcmTokenLoaderFactory(module, contextProvider, pushLoggerProvider);
  }

  public static TokenLoader proxyProvideFcmTokenLoader(PushModule instance, Context context,
      PushLogger pushLogger) {
    // A null loader surfaces here as NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideFcmTokenLoader(context, pushLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

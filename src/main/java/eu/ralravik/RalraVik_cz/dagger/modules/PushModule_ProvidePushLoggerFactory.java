/*
 * Supplies the PushLogger by delegating to PushModule.providePushLogger, which returns the result
 * of PushLoggerFactory.make().
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.ralravik.javalib.push.logger.PushLogger;

public final class PushModule_ProvidePushLoggerFactory implements Factory<PushLogger> {
  private final PushModule module;

  public PushModule_ProvidePushLoggerFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushLogger get() {
    return proxyProvidePushLogger(module);
  }

  public static PushModule_ProvidePushLoggerFactory create(PushModule module) {
    return new PushModule_ProvidePushLoggerFactory(module);
  }

  public static PushLogger proxyProvidePushLogger(PushModule instance) {
    // Whether callers share one logger depends on PushLoggerFactory.make(). This factory calls it
    // afresh on every get() and only rejects null.
    return Preconditions.checkNotNull(instance.providePushLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

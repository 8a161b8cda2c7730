package eu.ralravik.RalraVik_cz.utils.debug;

import dagger.MembersInjector;

import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

/**
 * Writes DebugSendIntentReceiver.pushLogger directly, which is why that field is package-private
 * and not private.
 */
public final class DebugSendIntentReceiver_MembersInjector implements MembersInjector<DebugSendIntentReceiver> {
  private final Provider<PushLogger> pushLoggerProvider;

  public DebugSendIntentReceiver_MembersInjector(Provider<PushLogger> pushLoggerProvider) {
    this.pushLoggerProvider = pushLoggerProvider;
  }

  public static MembersInjector<DebugSendIntentReceiver> create(Provider<PushLogger> pushLoggerProvider) {
    return new DebugSendIntentReceiver_MembersInjector(pushLoggerProvider);
  }

  @Override
  public void injectMembers(DebugSendIntentReceiver instance) {
    // Calls get() once per injection; whether that returns a new logger depends on the provider.
    injectPushLogger(instance, pushLoggerProvider.get());
  }

  public static void injectPushLogger(DebugSendIntentReceiver instance, PushLogger pushLogger) {
    instance.pushLogger = pushLogger;
  }
}

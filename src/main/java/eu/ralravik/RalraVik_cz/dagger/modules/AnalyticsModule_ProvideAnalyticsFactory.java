/*
 * Factory for AnalyticsWrapper: each get pulls a FirebaseAnalytics and the enabled flag from their
 * providers. It then calls AnalyticsModule.provideAnalytics through the static proxy, which
 * rejects a null result.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory
    implements Factory<AnalyticsWrapper> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Boolean> analyticsEnabledProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(
      AnalyticsModule module, 
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Boolean> analyticsEnabledProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // Both providers are asked on every call, so this factory shares no wrapper between calls. The
    // Boolean from the flag provider is unboxed and must not be null.
    return proxyProvideAnalytics(
        module, 
        firebaseAnalyticsProvider.get(), 
        analyticsEnabledProvider.get().booleanValue());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      AnalyticsModule module, 
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Boolean> analyticsEnabledProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(
        module, 
        firebaseAnalyticsProvider,
        analyticsEnabledProvider);
  }

  public static AnalyticsWrapper proxyProvideAnalytics(
      AnalyticsModule instance, FirebaseAnalytics analytics, boolean isAnalyticsEnabled) {
    // If provideAnalytics returns null, checkNotNull throws a NullPointerException carrying this
    // message, which enforces the non-null contract.
    return Preconditions.checkNotNull(
        instance.provideAnalytics(analytics, isAnalyticsEnabled), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

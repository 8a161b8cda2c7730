package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import javax.a.a_2;

/**
 * Provider for the analytics wrapper built from the analytics instance and the enabled flag.
 */
public final class AnalyticsModule_ProvideAnalyticsFactory
    implements c_2<AnalyticsWrapper> {
  private final AnalyticsModule module;

  private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final a_2<Boolean> analyticsEnabledProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(
      AnalyticsModule module, 
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      a_2<Boolean> analyticsEnabledProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // Unboxing the flag throws if the provider ever yields null.
    return proxyProvideAnalytics(
        module, 
        firebaseAnalyticsProvider.get(), 
        analyticsEnabledProvider.get().booleanValue());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      AnalyticsModule module, 
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      a_2<Boolean> analyticsEnabledProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(
        module, 
        firebaseAnalyticsProvider,
        analyticsEnabledProvider);
  }

  public static AnalyticsWrapper proxyProvideAnalytics(
      AnalyticsModule instance, FirebaseAnalytics analytics, boolean isAnalyticsEnabled) {
    // Rejects a null result from the module with the given message.
    return g.a(
        instance.provideAnalytics(analytics, isAnalyticsEnabled), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

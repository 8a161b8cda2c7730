package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.a.a_2;

/**
 * Provider for the analytics instance, configured with the enabled flag.
 */
public final class AnalyticsModule_ProvideFirebaseFactory
    implements c_2<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Boolean> analyticsEnabledProvider;

  public AnalyticsModule_ProvideFirebaseFactory(
      AnalyticsModule module, 
      a_2<Context> contextProvider,
      a_2<Boolean> analyticsEnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Unboxing the flag throws if the provider ever yields null.
    return proxyProvideFirebase(
        module, 
        contextProvider.get(), 
        analyticsEnabledProvider.get().booleanValue());
  }

  public static AnalyticsModule_ProvideFirebaseFactory create(
      AnalyticsModule module, 
      a_2<Context> contextProvider,
      a_2<Boolean> analyticsEnabledProvider) {
    return new AnalyticsModule_ProvideFirebaseFactory(
        module, 
        contextProvider,
        analyticsEnabledProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebase(
      AnalyticsModule instance, Context context, boolean isAnalyticsEnabled) {
    // Rejects a null result from the module with the given message.
    return g.a(
        instance.provideFirebase(context, isAnalyticsEnabled), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

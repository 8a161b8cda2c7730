/*
 * Factory for FirebaseAnalytics: each get takes the context and the enabled flag from their
 * providers. It then calls AnalyticsModule.provideFirebase through the static proxy, which also
 * sets collection on or off from that flag.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseFactory
    implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> analyticsEnabledProvider;

  public AnalyticsModule_ProvideFirebaseFactory(
      AnalyticsModule module, 
      Provider<Context> contextProvider,
      Provider<Boolean> analyticsEnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Both providers are asked on each call, and the Boolean is unboxed, so it must not be null.
    return proxyProvideFirebase(
        module, 
        contextProvider.get(), 
        analyticsEnabledProvider.get().booleanValue());
  }

  public static AnalyticsModule_ProvideFirebaseFactory create(
      AnalyticsModule module, 
      Provider<Context> contextProvider,
      Provider<Boolean> analyticsEnabledProvider) {
    return new AnalyticsModule_ProvideFirebaseFactory(
        module, 
        contextProvider,
        analyticsEnabledProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebase(
      AnalyticsModule instance, Context context, boolean isAnalyticsEnabled) {
    // A null FirebaseAnalytics from the module ends in a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideFirebase(context, isAnalyticsEnabled), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

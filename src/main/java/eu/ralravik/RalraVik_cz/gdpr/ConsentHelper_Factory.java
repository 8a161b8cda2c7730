/*
 * Factory that builds a ConsentHelper from a Context provider. get fetches the Context on every
 * call and creates a new helper, create wraps a provider in a new factory, and newConsentHelper
 * builds a helper straight from a Context.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ConsentHelper_Factory implements Factory<ConsentHelper> {
  private final Provider<Context> contextProvider;

  public ConsentHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentHelper get() {
    return new ConsentHelper(contextProvider.get());
  }

  public static ConsentHelper_Factory create(Provider<Context> contextProvider) {
    return new ConsentHelper_Factory(contextProvider);
  }

  public static ConsentHelper newConsentHelper(Context context) {
    return new ConsentHelper(context);
  }
}

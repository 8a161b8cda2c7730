/*
 * Factory that builds a GdprStorage from a Context provider. get fetches the Context on every call
 * and creates a new storage object, create wraps a provider in a new factory, and newGdprStorage
 * builds one straight from a Context.
 */
package eu.ralravik.RalraVik_cz.gdpr;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class GdprStorage_Factory implements Factory<GdprStorage> {
  private final Provider<Context> contextProvider;

  public GdprStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GdprStorage get() {
    return new GdprStorage(contextProvider.get());
  }

  public static GdprStorage_Factory create(Provider<Context> contextProvider) {
    return new GdprStorage_Factory(contextProvider);
  }

  public static GdprStorage newGdprStorage(Context context) {
    return new GdprStorage(context);
  }
}

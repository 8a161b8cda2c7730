package eu.ralravik.RalraVik_cz.gdpr;

import a.b.c_2;

import android.content.Context;

import javax.a.a_2;

/**
 * Builds a GdprStorage from a Context provider; each get call builds a new GdprStorage.
 */
public final class GdprStorage_Factory implements c_2<GdprStorage> {
  private final a_2<Context> contextProvider;

  public GdprStorage_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GdprStorage get() {
    return new GdprStorage(contextProvider.get());
  }

  public static GdprStorage_Factory create(a_2<Context> contextProvider) {
    return new GdprStorage_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without any provider.
   */
  public static GdprStorage newGdprStorage(Context context) {
    return new GdprStorage(context);
  }
}

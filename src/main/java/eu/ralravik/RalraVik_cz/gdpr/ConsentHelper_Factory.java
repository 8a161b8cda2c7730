package eu.ralravik.RalraVik_cz.gdpr;

import a.b.c_2;

import android.content.Context;

import javax.a.a_2;

/**
 * Builds a ConsentHelper from a Context provider; each get call builds a new ConsentHelper.
 */
public final class ConsentHelper_Factory implements c_2<ConsentHelper> {
  private final a_2<Context> contextProvider;

  public ConsentHelper_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentHelper get() {
    return new ConsentHelper(contextProvider.get());
  }

  public static ConsentHelper_Factory create(a_2<Context> contextProvider) {
    return new ConsentHelper_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without any provider.
   */
  public static ConsentHelper newConsentHelper(Context context) {
    return new ConsentHelper(context);
  }
}

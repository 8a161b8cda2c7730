package eu.ralravik.RalraVik_cz.dagger.modules;

import a.b.c_2;
import a.b.g;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import javax.a.a_2;

/**
 * Each get() calls provideSettings again, which replaces Settings.INSTANCE and runs init() once
 * more on the new object.
 */
public final class SettingsModule_ProvideSettingsFactory implements c_2<Settings> {
  private final a_2<Context> contextProvider;

  public SettingsModule_ProvideSettingsFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    return proxyProvideSettings(contextProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(a_2<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsFactory(contextProvider);
  }

  public static Settings proxyProvideSettings(Context context) {
    // provideSettings never returns null as written, so this check can only fail if that method
    // changes.
    return g.a(SettingsModule.provideSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

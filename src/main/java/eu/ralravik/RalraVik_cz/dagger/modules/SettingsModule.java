/*
 * Provides the app's Settings from a context through a static method, on a module that exists only
 * as one shared instance.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;

public final class SettingsModule {

	public static final SettingsModule INSTANCE = new SettingsModule();
	private SettingsModule(){}

	/**
	 * Creates the settings, publishes them as the shared instance and initializes them.
	 */
	public static final Settings provideSettings(@AppContext Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Settings settings = new Settings(context);
		// The shared reference is set before init() runs, so it already points at the new object
		// even if init() throws. Each call replaces the previous shared Settings.
		Settings.INSTANCE = settings;
		Settings.INSTANCE.init();
		return settings;
	}
}

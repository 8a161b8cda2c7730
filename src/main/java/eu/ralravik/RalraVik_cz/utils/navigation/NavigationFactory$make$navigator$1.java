/*
 * Zero-argument Kotlin function object that NavigationFactory gives to NavigatorImpl. Each invoke
 * reads the participant-page flag from Config at call time, not when the navigator is built.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

final class NavigationFactory$make$navigator$1 extends Lambda<Boolean> implements Function0<Boolean> {
	public static final NavigationFactory$make$navigator$1 INSTANCE = new NavigationFactory$make$navigator$1();

	@Override
	public final Boolean invoke() {
		Boolean enabled = Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED);
		// Throws if Config returns null, so invoke never returns null.
		Intrinsics.checkExpressionValueIsNotNull(enabled, "Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED)");
		return enabled;
	}

	NavigationFactory$make$navigator$1() {
		super(0);
	}
}

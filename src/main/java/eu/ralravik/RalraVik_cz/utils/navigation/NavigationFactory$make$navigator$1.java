package eu.ralravik.RalraVik_cz.utils.navigation;

import c.f.a.a_2;
import c.f.b.i;
import c.f.b.j;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

final class NavigationFactory$make$navigator$1 extends j<Boolean> implements a_2<Boolean> {
	public static final NavigationFactory$make$navigator$1 INSTANCE = new NavigationFactory$make$navigator$1();

	@Override
	public final Boolean invoke() {
		Boolean enabled = Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED);
		// Fails if the config returns null for the key.
		i.a(enabled, "Config.getBool(Keys.PARTICIPANT_PAGE_ENABLED)");
		return enabled;
	}

	NavigationFactory$make$navigator$1() {
		super(0);
	}
}

package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactoryImpl;
import eu.ralravik.sharedlib.config.notifications.NotificationType;
import eu.ralravik.sharedlib.utils.PHPTrans;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sport configs as the app registers them at start: each variant on top of the base defaults
 * and its sport's default config.
 */
public class ApplicationConfigTest {

    /**
     * One shared resolver; the sports registered in registerSports stay for every test.
     */
    private static final ConfigResolver resolver = ConfigResolver.getInstance();

    @BeforeClass
    public static void registerSports() {
        // Registers sports 1, 34 and 39; translations come back as "t:" plus the key, showing
        // which key was used.
        new ApplicationConfig(new HashSet<>(Arrays.asList(1, 34, 39)), new SportConfigFactoryImpl(new PHPTrans() {
            @Override
            public String trans(String expr) {
                return "t:" + expr;
            }
        })).init();
    }

    @Test
    public void soccerDefaultsAndDuelLayout() {
        Config soccer = resolver.forSettings(Settings.getDefaultFor(1));
        assertEquals(1, soccer.id());
        assertEquals("t:TRANS_SPORT_SOCCER", soccer.names().name());
        assertEquals("t:TRANS_MENU_SOCCER", soccer.names().menuName());
        assertEquals(29, soccer.menu().iconResId());
        assertEquals(215, soccer.notifications().getNotificationIcon(NotificationType.MATCH_START));
        // -1 for a type the soccer layout has no icon for.
        assertEquals(-1, soccer.notifications().getNotificationIcon(NotificationType.RACE_START));
        assertFalse(soccer.notifications().allowNotificationMuting());

        // The duel variant keeps soccer's names but allows muting.
        Config duel = resolver.forSettings(Settings.getForDuel(1));
        assertEquals("t:TRANS_MENU_SOCCER", duel.names().menuName());
        assertTrue(duel.notifications().allowNotificationMuting());
        // Soccer has no no-duel variant.
        assertFalse(resolver.isValid(resolver.forSettings(Settings.getForNoDuel(1))));
    }

    @Test
    public void raceLayoutsTakeTheirRaceIcons() {
        Config cycling = resolver.forSettings(Settings.getForNoDuel(34));
        assertEquals(204, cycling.notifications().getNotificationIcon(NotificationType.RACE_START));
        assertEquals(207, cycling.notifications().getNotificationIcon(NotificationType.FINAL_RESULT));
        assertFalse(cycling.notifications().allowNotificationMuting());
        assertFalse(resolver.isValid(resolver.forSettings(Settings.getForDuel(34))));

        Config alpine = resolver.forSettings(Settings.getForNoDuel(39));
        assertEquals(39, alpine.id());
        assertEquals("t:TRANS_SPORT_WINTER_SPORTS_ALPINE_SKIING", alpine.names().name());
        assertEquals(200, alpine.notifications().getNotificationIcon(NotificationType.RACE_START));
        assertEquals(225, alpine.notifications().getNotificationIcon(NotificationType.RACE_END));
    }

    @Test(expected = RuntimeException.class)
    public void unregisteredSportConfigRefusesUse() {
        // Sport 2 was never registered: the config is invalid and names() throws. A failing
        // assertion raises AssertionError, which is no RuntimeException, so the test fails.
        Config missing = resolver.forSettings(Settings.getDefaultFor(2));
        assertFalse(resolver.isValid(missing));
        missing.names();
    }
}

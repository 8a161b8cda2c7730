/*
 * Publishes the app's dynamic launcher shortcuts through the platform ShortcutManager, and only on
 * API level N_MR1 or later. The shared instance must receive init with a Context before
 * setShortcuts does anything, because the context is stored only there; init also installs a
 * default set when none is published. getShortcuts builds the model list: my games, then my teams
 * when available, then at most two sports. Each entry is turned into a ShortcutInfo whose intent
 * opens the splash screen, carrying the shortcut id plus the entry's own extras.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.utils.TabMenuTypes;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;

import java.util.ArrayList;
import java.util.List;

public class Shortcuts {

    /**
     * Caps the number of sport shortcuts that follow the tab shortcuts; with sports [A, null, B,
     * C], only A and B are added.
     */
    private static final int SPORTS_MAX_COUNT = 2;

    private static Shortcuts instance = new Shortcuts(
            ConfigResolver.getInstance(),
            IconResourceResolverImpl.getInstance()
    );

    public static Shortcuts getInstance() {
        return instance;
    }

    private Context context;
    private final Resolver configResolver;
    private IconResourceResolver iconResourceResolver;

    /**
     * Package-private, so code in this package can supply other resolvers than the shared ones
     * used by instance.
     */
    Shortcuts(Resolver configResolver, IconResourceResolver iconResourceResolver) {
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
    }

    public void init(Context context) {
        // On older platforms this does nothing and context stays null, so every later setShortcuts
        // call is ignored as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.context = context;
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // Set shortcuts if there is not any
            if(shortcutManager.getDynamicShortcuts().isEmpty()) {
                // Passing null produces only the tab shortcuts, with no sport entries.
                setShortcuts(null);
            }
        }
    }

    public void setShortcuts(List<SportEntity> sports) {
        // The context check turns any call made before init into a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && context != null) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            List<ShortcutInfo> shortcuts = new ArrayList<>();
            for (Shortcut sh : getShortcuts(sports)) {
                shortcuts.add(getShortcut(sh));
            }

            // setDynamicShortcuts replaces the whole published set, so any shortcut missing from
            // this list is dropped.
            shortcutManager.setDynamicShortcuts(shortcuts);
        }
    }

    /**
     * The list order is the order handed to ShortcutManager: my games first, my teams second when
     * TabTypes allows it, then sports in their input order.
     */
    List<Shortcut> getShortcuts(List<SportEntity> sports) {
        List<Shortcut> shortcuts = new ArrayList<>();

        shortcuts.add(new ShortcutMainTab(TabMenuTypes.MYGAMES, R.drawable.ic_mt_my_games_active, Translate.get("TRANS_PORTABLE_TOOLBAR_MYGAMES")));
        if (TabTypes.hasMyTeams()) {
            shortcuts.add(new ShortcutMainTab(TabMenuTypes.MYTEAMS, R.drawable.ic_mt_my_teams_active, Translate.get("TRANS_MY_TEAMS_LABEL")));
        }

        if (sports != null) {
            int sportsCount = 0;
            for (SportEntity sport : sports) {
                // Null entries are skipped without being counted. The loop keeps running after the
                // cap is reached; it simply stops adding.
                if (sport != null && sportsCount < SPORTS_MAX_COUNT) {
                    shortcuts.add(new ShortcutSport(sport, configResolver, iconResourceResolver));
                    sportsCount++;
                }
            }
        }

        return shortcuts;
    }

    /**
     * This is called only from setShortcuts after that method's API-level check, which is what the
     * annotation relies on.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private ShortcutInfo getShortcut(Shortcut shortcutType) {
        // The model's id is reused as the ShortcutInfo id, so the same tab or sport keeps the same
        // id across updates.
        return new ShortcutInfo.Builder(context, shortcutType.getId())
                .setIcon(Icon.createWithResource(context, shortcutType.getIconResId()))
                .setShortLabel(shortcutType.getText())
                .setIntent(getIntentForShortcut(shortcutType))
                .build();
    }

    private Intent getIntentForShortcut(Shortcut shortcutType) {
        Intent shortcutIntent = new Intent(context, SplashScreenActivity.class);
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        // If the splash screen is already in the task, the activities above it are cleared and it
        // receives this intent as a new intent instead of being created again.
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        shortcutIntent.putExtra("ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID", shortcutType.getId());
        // Model-specific extras are added after the common shortcut id extra.
        shortcutType.addExtrasToIntent(shortcutIntent);
        return shortcutIntent;
    }
}

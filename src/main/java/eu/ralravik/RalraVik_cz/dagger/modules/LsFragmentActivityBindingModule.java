/*
 * Lists the activities that receive Android injection, with one abstract contribute method per
 * activity type. Each method pairs with a ContributeXxx holder that has its own subcomponent and
 * Builder, as shown for the developer options and event list activities.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.FeedbackActivity;
import eu.ralravik.RalraVik_cz.LoginActivity;
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity;
import eu.ralravik.RalraVik_cz.RegistrationActivity;
import eu.ralravik.RalraVik_cz.RightPaneActivity;
import eu.ralravik.RalraVik_cz.SearchActivity;
import eu.ralravik.RalraVik_cz.SettingsActivity;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.SportSortActivity;
import eu.ralravik.RalraVik_cz.UserProfileActivity;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;

public abstract class LsFragmentActivityBindingModule {

    public abstract LoginActivity contributeLoginActivity();

    public abstract RegistrationActivity contributeRegistrationActivity();

    public abstract SplashScreenActivity contributeSplashScreenActivity();

    public abstract EventListActivity contributeEventListActivity();

    public abstract RightPaneActivity contributeRightPaneActivity();

    public abstract SearchActivity contributeSearchActivity();

    public abstract SportSortActivity contributeSportSortActivity();

    public abstract FeedbackActivity contributeFeedbackActivity();

    /**
     * The developer options activity comes from the debug package but is bound the same way as the
     * other activities.
     */
    public abstract DeveloperOptionsActivity contributeDeveloperOptionsActivity();

    public abstract UserProfileActivity contributeUserProfileActivity();

    public abstract PrivacySettingsActivity contributePrivacySettingsActivity();

    public abstract SettingsActivity contributeSettingsActivity();

    public abstract SettingsSportNotificationsActivity contributeSettingsSportNotificationsActivity();

    public abstract SettingsSportNotificationsBySportActivity contributeSettingsSportNotificationsBySportActivity();
}

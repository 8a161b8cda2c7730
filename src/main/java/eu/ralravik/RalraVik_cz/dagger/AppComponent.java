/*
 * Dagger component for the application: besides injecting App itself through AndroidInjector, it
 * offers member injection for five classes that are not built by Dagger, and its Builder must be
 * given the App before build.
 */
package eu.ralravik.RalraVik_cz.dagger;

import dagger.android.AndroidInjector;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.ContactFormPostDataProvider;
import eu.ralravik.RalraVik_cz.view.settings.EnablePushNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.PushNotificationsView;

public interface AppComponent extends AndroidInjector<App> {

    interface Builder {
        Builder application(App application);

        AppComponent build();
    }

    void inject(PushNotificationsView pushNotificationsView);
    void inject(User user);
    void inject(ContactFormPostDataProvider contactFormPostDataProvider);
    void inject(EnablePushNotificationsView enablePushNotificationsView);
    void inject(MyTeams myTeams);
}

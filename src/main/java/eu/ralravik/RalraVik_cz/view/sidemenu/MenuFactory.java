/*
 * Assembles the side menu for the event list activity. It creates the sport data provider and
 * inflates one of two header layouts depending on whether registration is enabled. It then looks
 * up the drawer, list and header views, builds the header presenter with an action listener that
 * starts activities, and adds the help-screen listener. The layout must be inflated before the
 * list and header views are looked up, because those views come from it.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LoginActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SettingsActivity;
import eu.ralravik.RalraVik_cz.UserProfileActivity;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.javalib.navigation.Navigator;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MenuFactory {

    public static Menu makeInstance(final EventListActivity activity) {
        // The provider builds the list from sport data, using the factories for header, sport and
        // delimiter rows.
        ListDataProvider provider = new SportMenuDataProvider(activity, new DataProviderBuilderFactoryImpl(), new ListItemCvmFactoryImpl(new SectionHeaderCvmFactory(), DelimiterFactoryImpl.INSTANCE));
        final DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        final NavigationView navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The same flag decides the layout here and the header model's login setting below, so the
        // two stay consistent.
        if (Config.getBool(Keys.REGISTRATION_ENABLED)) {
            inflater.inflate(R.layout.sport_menu_list_with_login, navigationView, true);
        } else {
            inflater.inflate(R.layout.sport_menu_list, navigationView, true);
        }
        // Looked up after inflation, because the list comes from the layout that was just added to
        // the navigation view.
        final StickyListHeadersListView listView = (StickyListHeadersListView) activity.findViewById(R.id.menu_drawer_list);
        Navigator navigator = new Navigator() {
            @Override
            public void goTo(Object item, int itemType) {
                // Only sport rows lead anywhere; every other row type is ignored.
                switch (SportMenuViewType.getByIdent(itemType)) {
                    case SPORT:
                        MenuSportModel sport = (MenuSportModel) item;
                        // The model's sport id is resolved to a sport, and the activity switches
                        // to it.
                        activity.changeSport(Sports.getById(sport.getSportId()));
                        break;
                    default:
                        break;
                }
            }
        };

        // Views missing from the inflated layout come back null, which HeaderView tolerates.
        HeaderViewProviderImpl headerViewProvider = new HeaderViewProviderImpl(activity.findViewById(R.id.settings_btn), activity.findViewById(R.id.settings_login_btn), activity.findViewById(R.id.user_login_label), (TextView) activity.findViewById(R.id.user_login_status));
        // The header model's login flag is read from the same config key that chose the layout.
        HeaderPresenter headerPresenter = new HeaderPresenter(new HeaderView(headerViewProvider), new HeaderModelImpl(Config.getBool(Keys.REGISTRATION_ENABLED)), new HeaderActionListener() {
            @Override
            public void onItemClick(int id) {
                // The drawer is closed before any action, so it is already shut when the user
                // returns from the started activity.
                drawerLayout.closeDrawer(navigationView);
                // These ids match the tags HeaderView wires: 1 settings, 3 login button, 2 label
                // or status for the profile.
                switch (id) {
                    case 1:
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, UserProfileActivity.class));
                        break;
                }
            }
        }, User.getInstance(), User.getInstance());

        // Added beside the DrawerListener that LeftMenu installs; both receive every drawer event.
        drawerLayout.addDrawerListener(new DrawerMenuHelpScreenListener(drawerLayout));

        return new LeftMenu(drawerLayout, navigationView, listView, provider, navigator, headerPresenter);
    }

}

package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.updater.AppDataSetupChangeListener;

/**
 * Points the my games updater at the sport and day that the app switched to.
 */
class MyGamesAppDataSetupChangeListener implements AppDataSetupChangeListener {

    private final UpdaterFactory.MyGamesUpdater updater;

    MyGamesAppDataSetupChangeListener(UpdaterFactory.MyGamesUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onNewSetup(AppDataSetup appDataSetup) {
        // The setup carries only the sport id, so Sports looks the sport up before the updater is
        // pointed at it and at the day.
        UpdaterFactory.setMyGamesUpdaterSportAndDay(updater, Sports.getById(appDataSetup.getSport()), appDataSetup.getDay());
    }
}

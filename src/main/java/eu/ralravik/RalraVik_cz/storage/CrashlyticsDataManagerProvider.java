package eu.ralravik.RalraVik_cz.storage;

import eu.ralravik.RalraVik_cz.App;

public final class CrashlyticsDataManagerProvider {

    private static CrashlyticsDataManager manager;

    private CrashlyticsDataManagerProvider() {
    }

    public static synchronized CrashlyticsDataManager getManager() {
        if (manager == null) {
            manager = new CrashlyticsDataManager(new DataStorage("crashlytics_data", App.getContext()));
        }
        return manager;
    }
}

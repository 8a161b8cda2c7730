package eu.ralravik.RalraVik_cz.storage;

import java.util.UUID;

/**
 * Keeps the identifier that ties crash reports and feedback of this installation together.
 */
public class CrashlyticsDataManager {

    private static final String IDENTIFIER_KEY = "CRASHLYTICS_IDENTIFIER";

    private final eu.ralravik.javalib.storage.DataStorage storage;

    CrashlyticsDataManager(eu.ralravik.javalib.storage.DataStorage storage) {
        this.storage = storage;
    }

    public boolean isIdentifierGenerated() {
        return storage.contains(IDENTIFIER_KEY);
    }

    public void generateAndSaveIdentifier() {
        storage.putString(IDENTIFIER_KEY, UUID.randomUUID().toString());
    }

    public String getIdentifier() {
        return storage.getString(IDENTIFIER_KEY, "");
    }
}

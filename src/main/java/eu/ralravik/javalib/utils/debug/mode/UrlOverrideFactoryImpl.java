/*
 * Maps each UrlOverrideType to a new UrlOverride instance, reading the developer host from
 * DataStorage at build time rather than caching it.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.storage.DataStorage;

public class UrlOverrideFactoryImpl implements UrlOverrideFactory {

    private static final String STORAGE_KEY_DEVELOPER_HOST = "STORAGE_KEY_DEVELOPER_HOST";

    private final DataStorage dataStorage;

    public UrlOverrideFactoryImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
    }

    public UrlOverride make(UrlOverrideType overrideType) {
        UrlOverride override = null;
        // Switching on a null type throws, which DebugModeImpl avoids by calling this only with a
        // non-null type; the default branch leaves the result null.
        switch (overrideType) {
            case DCP_OVERRIDE:
                override = new DcpUrlOverride();
                break;
            case DEVELOPER_HOST_OVERRIDE:
                override = new DeveloperHostUrlOverride(getDeveloperHost());
                break;
            default:
                break;
        }
        return override;
    }

    public void setDeveloperHost(String developerHost) {
        dataStorage.putString(STORAGE_KEY_DEVELOPER_HOST, developerHost);
    }

    public String getDeveloperHost() {
        return dataStorage.getString(STORAGE_KEY_DEVELOPER_HOST, null);
    }
}

/*
 * Keeps the debug settings in fields, loading them once from DataStorage in the constructor and
 * writing each change straight back under its own key, so values survive restarts. The URL
 * override type also drives the UrlOverride object, which is rebuilt through UrlOverrideFactory
 * whenever the type is set. The single context flag is the exception: it has no field and is read
 * from storage on every call. Defaults are false or null when a key is missing.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;
import eu.ralravik.javalib.storage.DataStorage;

public final class DebugModeImpl implements DebugMode {

    /**
     * These key strings are what is persisted; renaming one makes previously stored values
     * unreadable, and the setting falls back to its default.
     */
    private final String STORAGE_KEY_DEBUG_MODE_ENABLED = "STORAGE_KEY_DEBUG_MODE_ENABLED";
    private final String STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT = "STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT";
    private final String STORAGE_KEY_URL_OVERRIDE_TYPE = "STORAGE_KEY_URL_OVERRIDE_TYPE";

    private final String STORAGE_KEY_GEOIP_OVERRIDE_ENABLED = "STORAGE_KEY_GEOIP_OVERRIDE_ENABLED";
    private final String STORAGE_KEY_GEOIP_OVERRIDE = "STORAGE_KEY_GEOIP_OVERRIDE";
    /**
     * The constant name and the stored key string differ here; storage only ever sees the string.
     */
    private final String STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG = "STORAGE_KEY_FA_DEBUG";
    private final String STORAGE_KEY_BYPASS_CA_VERIFICATION = "STORAGE_KEY_BYPASS_CA_VERIFICATION";

    private final DataStorage dataStorage;
    private final UrlOverrideFactory urlOverrideFactory;

    private boolean enabled;
    private UrlOverrideType overrideType;
    /**
     * Derived from overrideType and never persisted itself; it is null whenever the type is null.
     */
    private UrlOverride urlOverride;
    private boolean geoIpOverrideEnabled;
    private String geoIpOverride;
    private boolean isFirebaseAnalyticsEnabled;
    private boolean bypassCaVerificationEnabled;


    public DebugModeImpl(DataStorage dataStorage, UrlOverrideFactory urlOverrideFactory) {
        this.dataStorage = dataStorage;
        this.urlOverrideFactory = urlOverrideFactory;

        enabled = dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_ENABLED, false);

        geoIpOverrideEnabled = dataStorage.getBoolean(STORAGE_KEY_GEOIP_OVERRIDE_ENABLED, false);
        geoIpOverride = dataStorage.getString(STORAGE_KEY_GEOIP_OVERRIDE, null);

        isFirebaseAnalyticsEnabled = dataStorage.getBoolean(STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG, false);
        bypassCaVerificationEnabled = dataStorage.getBoolean(STORAGE_KEY_BYPASS_CA_VERIFICATION, false);

        // Runs last, after urlOverrideFactory is assigned, because setUrlOverrideType uses the
        // factory to build the override; it also writes the loaded ident back to storage.
        setUrlOverrideType(UrlOverrideType.getById(dataStorage.getString(STORAGE_KEY_URL_OVERRIDE_TYPE, null)));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_ENABLED, enabled);
    }

    public UrlOverrideType getUrlOverrideType() {
        return overrideType;
    }

    public void setUrlOverrideType(UrlOverrideType overrideType) {
        this.overrideType = overrideType;
        if (overrideType != null) {
            // The override is built once here and captures the developer host at that moment, so a
            // host changed later through the factory has no effect until the type is set again.
            urlOverride = urlOverrideFactory.make(overrideType);
            dataStorage.putString(STORAGE_KEY_URL_OVERRIDE_TYPE, overrideType.getIdent());
        } else {
            urlOverride = null;
            dataStorage.putString(STORAGE_KEY_URL_OVERRIDE_TYPE, null);
        }

    }

    public UrlOverride getUrlOverride() {
        return urlOverride;
    }

    public boolean isGeoIpOverrideEnabled() {
        return geoIpOverrideEnabled;
    }

    public void setGeoIpOverrideEnabled(boolean geoIpOverrideEnabled) {
        this.geoIpOverrideEnabled = geoIpOverrideEnabled;
        dataStorage.putBoolean(STORAGE_KEY_GEOIP_OVERRIDE_ENABLED, this.geoIpOverrideEnabled);
    }

    public String getGeoIpOverride() {
        return geoIpOverride;
    }

    public void setGeoIpOverride(String geoIpOverride) {
        this.geoIpOverride = geoIpOverride;
        dataStorage.putString(STORAGE_KEY_GEOIP_OVERRIDE, this.geoIpOverride);
    }

    public boolean isForceSingleContext() {
        return dataStorage.getBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT, false);
    }

    public void setForceSingleContext(boolean forceSingleContext) {
        dataStorage.putBoolean(STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT, forceSingleContext);
    }

    public boolean isFirebaseAnalyticsDebug() {
        // Reports true only when debug mode is also enabled, while the setter stores the raw flag;
        // for example, a stored true with enabled false reads as false until setEnabled(true) is
        // called.
        return enabled && isFirebaseAnalyticsEnabled;
    }

    public void setFirebaseAnalyticsDebug(boolean isFirebaseAnalyticsEnabled) {
        this.isFirebaseAnalyticsEnabled = isFirebaseAnalyticsEnabled;
        dataStorage.putBoolean(STORAGE_KEY_FIREBASE_ANALYTICS_DEBUG, this.isFirebaseAnalyticsEnabled);
    }

    public boolean isBypassCaVerificationEnabled() {
        return bypassCaVerificationEnabled;
    }

    public void setBypassCaVerificationEnabled(boolean bypassCaVerificationEnabled) {
        this.bypassCaVerificationEnabled = bypassCaVerificationEnabled;
        dataStorage.putBoolean(STORAGE_KEY_BYPASS_CA_VERIFICATION, this.bypassCaVerificationEnabled);
    }
}

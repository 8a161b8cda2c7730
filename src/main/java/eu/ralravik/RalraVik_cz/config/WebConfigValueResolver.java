/*
 * Supplies a config value that comes from the web config, keeping the latest pushed string in
 * memory and in a private SharedPreferences file so it survives restarts. The constructor first
 * loads any stored string for its config type. It then registers a change listener with the web
 * config change manager. Each pushed value replaces the field, triggers Config.notifyConfigChange
 * when its text differs from the old one, and is written back to preferences. While no value is
 * held, the typed getters delegate to the default resolver; otherwise they derive their result
 * from the stored text.
 */
package eu.ralravik.RalraVik_cz.config;

import android.content.Context;
import android.content.SharedPreferences;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.RalraVik_cz.utils.JsonHelper;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebConfigValueResolver implements ConfigValueResolver {
    private static final String USER_PREFS_CONFIG_KEY = "USER_PREFS_CONFIG_KEY";

    private final String configKeyName;
    private final ConfigValueResolver defaultValueResolver;
    private final SharedPreferences prefs;

    /**
     * Null means nothing has been stored or pushed yet, which sends getBool, getString and getInt
     * to the default resolver.
     */
    private Object value;

    public WebConfigValueResolver(String keyName, final ConfigValueResolver defaultValueResolver, final ConfigEntity.ConfigTypes configType) {
        this.configKeyName = keyName;
        this.defaultValueResolver = defaultValueResolver;

        this.prefs = App.getContext().getSharedPreferences(USER_PREFS_CONFIG_KEY, Context.MODE_PRIVATE);

        // The field is filled only when the key exists, so a first run starts with null and the
        // defaults.
        if(prefs.contains(configType.getType())) {
            value = prefs.getString(configType.getType(), null);
        }

        WebConfigModel.getConfigChangeManager().addListenerAndUpdateIfChanged(new ConfigChangeManager.ChangeListener() {
            @Override
            public ConfigEntity.ConfigTypes configType() {
                return configType;
            }

            @Override
            public void onChange(String newVal) {
                Object oldValue = value;
                value = newVal;
                // The comparison uses the text from getString, so pushing the same value again
                // stays silent. The first value after a null field always notifies, because a
                // String never equals null.
                if (!getString().equals(oldValue)) {
                    Config.notifyConfigChange(configKeyName, value);
                }

                // apply writes asynchronously, and the stored string is what the constructor reads
                // on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(configType.getType(), newVal);
                editor.apply();
            }

            @Override
            public void onNetworkError(boolean isError) {
                // do nothing
            }
        });
    }

    private boolean isEmpty() {
        return value == null;
    }

    @Override
    public Boolean getBool() {

        if(isEmpty()){
            return defaultValueResolver.getBool();
        }

        // Only the exact text "1" counts as true: "1" gives true, while "true" or "0" give false.
        return getString().equals("1");
    }

    @Override
    public String getString() {
        if(isEmpty()){
            return defaultValueResolver.getString();
        }

        return value + "";
    }

    @Override
    public int getInt() {
        if(isEmpty()){
            return defaultValueResolver.getInt();
        }

        return NumberUtils.parseIntSafe(getString(), -1);
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> aClass) {
        throw new RuntimeException("Unimplemented!");
    }

    @Override
    public List<String> getList() {
        List<String> l = new ArrayList<>();
        try {
            // A parse failure ends in an empty list, or in the strings gathered before the
            // failure. Non-string elements such as numbers are dropped.
            for (Object o : JsonHelper.toList(getString())) {
                if (o instanceof String) {
                    l.add((String) o);
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return l;
    }
}

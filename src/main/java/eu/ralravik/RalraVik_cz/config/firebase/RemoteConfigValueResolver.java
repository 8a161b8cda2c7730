/*
 * Reads one remote config key straight from the shared RemoteConfig singleton on every call, so
 * the answer follows the last activated values or the installed defaults. Only boolean and string
 * reads are supported; the other getters throw a RuntimeException.
 */
package eu.ralravik.RalraVik_cz.config.firebase;

import eu.ralravik.RalraVik_cz.config.ConfigValueResolver;

import java.util.List;
import java.util.Map;

public class RemoteConfigValueResolver implements ConfigValueResolver {

    private final String key;

    public RemoteConfigValueResolver(String key) {
        this.key = key;
    }

    @Override
    public Boolean getBool() {
        return RemoteConfig.getInstance().getRemoteConfig().getBoolean(key);
    }

    @Override
    public String getString() {
        return RemoteConfig.getInstance().getRemoteConfig().getString(key);
    }

    @Override
    public int getInt() {
        throw new RuntimeException("Unimplemented");
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> aClass) {
        throw new RuntimeException("Unimplemented");
    }

    @Override
    public List<String> getList() {
        throw new RuntimeException("Unimplemented");
    }

}

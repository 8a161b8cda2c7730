package eu.ralravik.RalraVik_cz.config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The default of web-config-only values: false, empty text, 0, no entries.
 */
class EmptyConfigValueResolver implements ConfigValueResolver {

    @Override
    public Boolean getBool() {
        // Never null, so callers can unbox it.
        return false;
    }

    @Override
    public String getString() {
        return "";
    }

    @Override
    public int getInt() {
        return 0;
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        // The collections are immutable and empty, so callers must not add to the returned map or
        // list.
        return Collections.emptyMap();
    }

    @Override
    public List<String> getList() {
        return Collections.emptyList();
    }
}

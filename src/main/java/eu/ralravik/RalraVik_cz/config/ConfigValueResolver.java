/*
 * Contract that each config key's resolver meets, with one getter per value type that Config can
 * hand out.
 */
package eu.ralravik.RalraVik_cz.config;

import java.util.List;
import java.util.Map;

public interface ConfigValueResolver {
    Boolean getBool();
    String getString();
    int getInt();
    <T> Map<String, T> getMap(Class<T> clazz);
    List<String> getList();
}

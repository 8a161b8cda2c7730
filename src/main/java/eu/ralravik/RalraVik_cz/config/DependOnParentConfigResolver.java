/*
 * Gates a child boolean on a parent key: getBool is true only when both the parent, read through
 * Config.getBool, and the wrapped resolver's value are true. Only the boolean path goes through
 * the wrapper.
 */
package eu.ralravik.RalraVik_cz.config;

import java.util.List;
import java.util.Map;

public class DependOnParentConfigResolver implements ConfigValueResolver {
    private final ConfigValueResolverWrapper wrapper;

    public DependOnParentConfigResolver(final Keys parentConfig, ConfigValueResolver resolver) {
        wrapper = new ConfigValueResolverWrapper(resolver, new ConfigValueResolverWrapper.ConfigValueResolverProxy() {
            @Override
            public Boolean getBool(Boolean boolVal) {
                // The parent is read at call time, so a later override of the parent takes effect
                // at once. For example, a parent of false and a child of true give false. The
                // child has already been resolved by the wrapper before this runs, and a null from
                // either side would throw when unboxed.
                return Config.getBool(parentConfig) && boolVal;
            }
        });
    }

    @Override
    public Boolean getBool() {
        return wrapper.getBool();
    }

    @Override
    public String getString() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public int getInt() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public List<String> getList() {
        throw new RuntimeException("Not implemented");
    }
}

/*
 * Decorates a resolver: each getter first asks the wrapped resolver, then hands that value to the
 * matching method of a proxy and returns the proxy's result. The proxy's methods all pass their
 * argument through unchanged, so a subclass overrides only the value types it wants to alter.
 * DependOnParentConfigResolver does this for booleans, and the GEO_IP key does it for strings.
 */
package eu.ralravik.RalraVik_cz.config;

import java.util.List;
import java.util.Map;

public class ConfigValueResolverWrapper implements ConfigValueResolver {
    private final ConfigValueResolver resolver;
    private final ConfigValueResolverProxy proxyResolver;

    public ConfigValueResolverWrapper(ConfigValueResolver resolver, ConfigValueResolverProxy proxyResolver) {
        this.resolver = resolver;
        this.proxyResolver = proxyResolver;
    }

    /**
     * Abstract with no abstract methods, so it can only be used through a subclass, usually an
     * anonymous one; any method the subclass leaves alone returns its argument.
     */
    public abstract static class ConfigValueResolverProxy {
        public Boolean getBool(Boolean boolVal) {
            return boolVal;
        }

        public String getString(String strVal) {
            return strVal;
        }

        public int getInt(int intVal) {
            return intVal;
        }

        public <T> Map<String, T> getMap(Map<String, T> mapVal) {
            return mapVal;
        }

        public List<String> getList(List<String> listVal) {
            return listVal;
        }
    }

    @Override
    public Boolean getBool() {
        // The wrapped resolver is always called before the proxy, so an exception it throws
        // propagates and the proxy never runs; the same order holds for every getter below.
        return proxyResolver.getBool(resolver.getBool());
    }

    @Override
    public String getString() {
        return proxyResolver.getString(resolver.getString());
    }

    @Override
    public int getInt() {
        return proxyResolver.getInt(resolver.getInt());
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        return proxyResolver.getMap(resolver.getMap(clazz));
    }

    @Override
    public List<String> getList() {
        return proxyResolver.getList(resolver.getList());
    }
}

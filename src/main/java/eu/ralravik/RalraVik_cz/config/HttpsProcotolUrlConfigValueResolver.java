package eu.ralravik.RalraVik_cz.config;

import eu.ralravik.javalib.utils.StringUtils;

import java.util.List;
import java.util.Map;

class HttpsProcotolUrlConfigValueResolver implements ConfigValueResolver {
    private final ConfigValueResolver defaultValueResolver;

    public HttpsProcotolUrlConfigValueResolver(ConfigValueResolver defaultValueResolver) {
        this.defaultValueResolver = defaultValueResolver;
    }

    @Override
    public String getString() {
        // Nothing is cached, so a change in the wrapped value shows up on the next call.
        return StringUtils.replaceOrAddAtStart(defaultValueResolver.getString(), "http://", "https://");
    }

    @Override
    public Boolean getBool() {
        throw new RuntimeException("Unimplemented!");
    }

    @Override
    public int getInt() {
        throw new RuntimeException("Unimplemented!");
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        throw new RuntimeException("Unimplemented!");
    }

    @Override
    public List<String> getList() {
        throw new RuntimeException("Unimplemented!");
    }
}

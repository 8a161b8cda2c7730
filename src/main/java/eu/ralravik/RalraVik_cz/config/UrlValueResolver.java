/*
 * Builds a URL by putting a domain key's value in place of "%domain%" in a template key's value.
 * The template is fixed when the resolver is constructed, and the domain is read through Config on
 * every getString.
 */
package eu.ralravik.RalraVik_cz.config;

import java.util.List;
import java.util.Map;

/**
 * Resolves domain-sensitive url in config based on provided domain key and template key
 * url is always re-created (updated) when domain changes
 */
class UrlValueResolver implements ConfigValueResolver {
    /**
     * Cached result, rebuilt in getString whenever the domain just read differs from lastDomain.
     */
    String url;
    String lastDomain = "";

    private final String urlTemplate;
    private final Keys domainConfigKey;

    UrlValueResolver(Keys urlTemplateKey, Keys domainConfigKey) {
        // Read once here, so a later override of the template key does not change URLs built by
        // this resolver.
        urlTemplate = Config.get(urlTemplateKey);
        this.domainConfigKey = domainConfigKey;
    }

    @Override
    public String getString() {
        String domain = Config.get(domainConfigKey);
        if (!lastDomain.equals(domain)) {
            url = urlTemplate.replace("%domain%", domain);
        }
        return url;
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

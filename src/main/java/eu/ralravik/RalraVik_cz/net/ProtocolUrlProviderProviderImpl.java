package eu.ralravik.RalraVik_cz.net;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.javalib.net.ProtocolUrlProvider;
import eu.ralravik.javalib.net.ProtocolUrlProviderImpl;
import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;

/**
 * Decides http or https from the current config (USE_HTTPS, HTTPS_EXCLUSIONS, ALWAYS_HTTPS_URLS),
 * read on each call so that a web config change applies to the next request.
 */
public final class ProtocolUrlProviderProviderImpl implements ProtocolUrlProviderProvider {

    /**
     * Created eagerly; holds no state, because the config is read in get.
     */
    private static final ProtocolUrlProviderProviderImpl INSTANCE = new ProtocolUrlProviderProviderImpl();

    public static ProtocolUrlProviderProviderImpl getInstance() {
        return INSTANCE;
    }

    private ProtocolUrlProviderProviderImpl() {
    }

    @Override
    public ProtocolUrlProvider get() {
        // A new provider on each call. A caller that keeps one will not see later config changes.
        return new ProtocolUrlProviderImpl(
                Config.getBool(Keys.USE_HTTPS),
                Config.getList(Keys.HTTPS_EXCLUSIONS),
                Config.getList(Keys.ALWAYS_HTTPS_URLS)
        );
    }
}

/*
 * Picks https or http for a URL by substring matching against two configured lists and a global
 * flag. It then rewrites or adds the scheme prefix through StringUtils.replaceOrAddAtStart.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.utils.StringUtils;

import java.util.List;

public class ProtocolUrlProviderImpl implements ProtocolUrlProvider {

    /**
     * The fields are set once in the constructor. Neither list may be null, because
     * getUrlWithProtocol iterates both.
     */
    private boolean useHttps;
    private List<String> httpsExclusions;
    private List<String> alwaysHttpsUrls;

    public ProtocolUrlProviderImpl(boolean useHttps,
                                   List<String> httpsExclusions,
                                   List<String> alwaysHttpsUrls) {
        this.useHttps = useHttps;
        this.httpsExclusions = httpsExclusions;
        this.alwaysHttpsUrls = alwaysHttpsUrls;
    }

    @Override
    public String getUrlWithProtocol(String url, boolean forceHttp) {
        // An always-https entry contained anywhere in the url overrides the global flag, forceHttp
        // and the exclusions.
        boolean urlContainsAlwaysHttpsUrls = false;
        for (String s : alwaysHttpsUrls) {
            if (url.contains(s)) {
                urlContainsAlwaysHttpsUrls = true;
                break;
            }
        }

        boolean urlContainsExceptions = false;

        // Exclusions are scanned only when no always-https entry matched, since the result would
        // be https in that case anyway.
        if (!urlContainsAlwaysHttpsUrls) {
            for (String s : httpsExclusions) {
                if (url.contains(s)) {
                    urlContainsExceptions = true;
                    break;
                }
            }
        }

        // Because && binds tighter than ||, this reads alwaysHttps || (useHttps && !forceHttp &&
        // !excluded). For example, useHttps true with a url matching only an exclusion yields
        // http.
        return urlContainsAlwaysHttpsUrls || useHttps && (!forceHttp) && !urlContainsExceptions ?
                StringUtils.replaceOrAddAtStart(url, "http://", "https://") :
                StringUtils.replaceOrAddAtStart(url, "https://", "http://");
    }
}

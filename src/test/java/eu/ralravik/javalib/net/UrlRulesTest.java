package eu.ralravik.javalib.net;

import eu.ralravik.javalib.storage.mock.MemoryDataStorage;
import eu.ralravik.javalib.utils.debug.mode.DebugModeImpl;
import eu.ralravik.javalib.utils.debug.mode.DebugOverrideRunner;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactoryImpl;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class UrlRulesTest {

    @Test
    public void schemeFollowsHttpsSettingExclusionsAndForcedHttp() {
        // With https on, the first list holds hosts kept on http and the second hosts kept on
        // https even when http is forced.
        ProtocolUrlProvider https = new ProtocolUrlProviderImpl(true, Arrays.asList("img.test"), Arrays.asList("login.test"));
        ProtocolUrlProvider http = new ProtocolUrlProviderImpl(false, Collections.<String>emptyList(), Collections.<String>emptyList());

        // A url without a scheme gets https.
        assertEquals("https://data.test/x/feed/f_1", https.getUrlWithProtocol("data.test/x/feed/f_1", false));
        // An http url is raised to https.
        assertEquals("https://data.test/x/feed/f_1", https.getUrlWithProtocol("http://data.test/x/feed/f_1", false));
        // the alternative url is called with forced http
        assertEquals("http://data.test/x/feed/f_1", https.getUrlWithProtocol("https://data.test/x/feed/f_1", true));
        // An https url of an excluded host is lowered to http.
        assertEquals("http://img.test/a.png", https.getUrlWithProtocol("https://img.test/a.png", false));
        // The forced-https host ignores forced http.
        assertEquals("https://login.test/v2/login/", https.getUrlWithProtocol("login.test/v2/login/", true));
        // With https off, even an https url is lowered to http.
        assertEquals("http://data.test/x/feed/f_1", http.getUrlWithProtocol("https://data.test/x/feed/f_1", false));
    }

    @Test
    public void debugModeRewritesFeedUrls() {
        MemoryDataStorage storage = new MemoryDataStorage();
        UrlOverrideFactoryImpl overrideFactory = new UrlOverrideFactoryImpl(storage);
        DebugModeImpl debugMode = new DebugModeImpl(storage, overrideFactory);
        DebugOverrideRunner runner = new DebugOverrideRunner(debugMode);
        String feed = "https://t.data.test/x/feed/f_1_0?a=1";

        debugMode.setUrlOverrideType(UrlOverrideType.DCP_OVERRIDE);
        // Setting the override type alone changes nothing until debug mode is enabled.
        assertEquals(feed, runner.overrideUrl(feed));
        debugMode.setEnabled(true);
        // The DCP override puts "dcp." after the first host label: "t.data.test" becomes
        // "t.dcp.data.test".
        assertEquals("https://t.dcp.data.test/x/feed/f_1_0?a=1", runner.overrideUrl(feed));

        overrideFactory.setDeveloperHost("dev1.test");
        debugMode.setUrlOverrideType(UrlOverrideType.DEVELOPER_HOST_OVERRIDE);
        // The developer host is appended to the host, before the path.
        assertEquals("https://t.data.test.dev1.test/x/feed/f_1_0?a=1", runner.overrideUrl(feed));
        // The login url is not rewritten.
        assertEquals("https://lsid.test/v2/login/", runner.overrideUrl("https://lsid.test/v2/login/"));

        // the choice is kept over a restart
        DebugOverrideRunner restarted = new DebugOverrideRunner(new DebugModeImpl(storage, new UrlOverrideFactoryImpl(storage)));
        assertEquals("https://t.data.test.dev1.test/x/feed/f_1_0?a=1", restarted.overrideUrl(feed));
    }

    @Test
    public void urlOverrideReplacesAMatchingPrefix() {
        UrlOverride override = new UrlOverrideImpl();
        // Any url starting with this prefix gets the prefix replaced.
        override.addOverride("http://data.test/x/feed/", "http://mirror.test/feed/");

        assertEquals("http://mirror.test/feed/f_1", override.override("http://data.test/x/feed/f_1"));
        // A url not matching the prefix is returned as it is.
        assertEquals("http://other.test/f_1", override.override("http://other.test/f_1"));
        override.removeOverride("http://data.test/x/feed/");
        // After removal the url is no longer rewritten.
        assertEquals("http://data.test/x/feed/f_1", override.override("http://data.test/x/feed/f_1"));
    }
}

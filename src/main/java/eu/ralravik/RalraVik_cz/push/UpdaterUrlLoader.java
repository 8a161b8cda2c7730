/*
 * Sends a push subscription request to a URL and reports the outcome to the given listener. It
 * builds a request that carries the post data, has the signature check skipped and uses normal
 * priority, then wraps it in an updater and starts it. Only the finish and network-error callbacks
 * act: each stops the updater and notifies the listener.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.DownloadService;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.push.Subscriber;

import java.net.URLDecoder;
import java.util.Map;

public class UpdaterUrlLoader implements Subscriber.UrlLoader {

    @Override
    public void load(String url, Map<String, String> postData, final Subscriber.Listener listener) {
        // The network check only picks the log text; the request below is built and started either
        // way.
        if (DownloadService.isNetworkDown()) {
            Kocka.log(Level.DEBUG, lm -> lm.log("Push subscribe url failed: " + URLDecoder.decode(url)));
        } else {
            Kocka.log(Level.DEBUG, lm -> lm.log("Push subscribe url ok: " + URLDecoder.decode(url)));
        }
        final Request.Builder builder = new Request.Builder(url);
        builder.setSkipSignCheck(true);
        builder.setPriorityLevel("PRIORITY_LEVEL_NORMAL");
        builder.setPostData(postData);
        final Updater updater = UpdaterFactory.makeRequestLoader(builder.build());

        updater.addCallbacks(new Callbacks<Response>() {
            @Override
            public void onRestart() {

            }

            @Override
            public void onLoadFinished(Response data) {
                // The updater is stopped before success is reported.
                updater.stop();
                listener.onSuccess();
            }

            @Override
            public void onNetworkError(boolean isRefreshError) {
                // Unlike the success path, the listener is told before the updater is stopped.
                listener.onFailed();
                updater.stop();
            }

            @Override
            public void onRefresh() {

            }
        });
        updater.start();
    }
}

package eu.ralravik.RalraVik_cz.net.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.parser.WebConfigParser;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Webconfig feed updater
 */
class WebConfigUpdater extends AbstractUpdater<List<ConfigEntity>> {
    private final List<ConfigEntity> dataModel = new ArrayList<>();

    // WebConfigFeed has two urls, both set in config
    // primary url is used as default
    // prefs hold info about which url should be tried first
    // if useAlterUrl is set in preferences, alterUrl will be used as primary
    private final static String USE_ALTER_URL = "CONFIG_FEED_USE_ALTER_URL";
    private final static String ATTR_USE_ALTER_URL = "ATTR_USE_ALTER_URL";
    private static SharedPreferences prefs = App
            .getContext()
            .getSharedPreferences(USE_ALTER_URL, Context.MODE_PRIVATE);
    private boolean isReady;
    private boolean useAlterUrl;

    @Override
    protected void startImpl() {
        Request.Builder requestBuilder;

        // set Url variables to correct values according to useAlterUrl param
        String mainUrl = Config.get(Keys.DATA_URL_CONFIG_FEED);
        String alterUrl = Config.get(Keys.DATA_ALTER_URL_CONFIG_FEED);
        // The alternate URL only becomes primary when it is configured and non-empty and the
        // stored preference asks for it. useAlterUrl records which way round the URLs ended up, so
        // onFeedReady can flip the preference correctly.
        if (alterUrl != null && !alterUrl.equals("") && prefs.getBoolean(ATTR_USE_ALTER_URL, false)) {
            useAlterUrl = true;
            // swap urls!
            String temp = mainUrl;
            mainUrl = alterUrl;
            alterUrl = temp;
        } else {
            useAlterUrl = false;
        }

        // Build request
        requestBuilder = new Request.Builder(mainUrl + "pc_android_" + Config.get(Keys.PROJECT_ID));
        // The fallback is only set when an alternate URL is configured. After a swap, the fallback
        // is the original main URL.
        if (alterUrl != null && !alterUrl.equals("")) {
            requestBuilder.setAlterUrl(alterUrl + "pc_android_" + Config.get(Keys.PROJECT_ID));
        }
        getFeedDownloader().makeRequest(requestBuilder.build());
    }

    @Override
    protected void pauseImpl() {
    }

    @Override
    protected void resumeImpl() {
    }

    @Override
    protected void stopImpl() {
    }

    @Override
    protected List<ConfigEntity> getData() {
        // Returns null until the first parse finishes, so callers never see a list that is only
        // partly filled.
        return isReady ? dataModel : null;
    }

    @Override
    protected void onFeedReady(Response response) {
        // if alter url was used, switch the preferred url in prefs
        if (response.alterUrlUsed) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(ATTR_USE_ALTER_URL, !useAlterUrl);
            editor.apply();
        }

        // The parser fills a separate list in the background. The shared dataModel list is replaced
        // with its entries on the UI thread, so a second start does not append to the old entries.
        new ParseTask(response.getFeed(), dataModel).execute();
    }

    private class ParseTask extends AsyncTask<Void, Void, Void> {

        private final String feed;
        // same reference to dataModel as WebConfigUpdater, refilled on the UI thread after parsing
        private final List<ConfigEntity> dataModel;
        private final List<ConfigEntity> parsed = new ArrayList<>();

        private ParseTask(String feed, List<ConfigEntity> dataModel) {
            this.feed = feed;
            this.dataModel = dataModel;
        }

        @Override
        protected Void doInBackground(Void... params) {
            SimpleParser.parse(new WebConfigParser(parsed), feed, null);
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            // This runs on the UI thread after the parse finishes, so isReady is set before the
            // callbacks read the data.
            dataModel.clear();
            dataModel.addAll(parsed);
            isReady = true;
            runOnFinishedCallbacks(dataModel);
        }

    }
}

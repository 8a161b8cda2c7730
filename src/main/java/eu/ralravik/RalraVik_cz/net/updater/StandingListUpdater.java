/*
 * Downloads the standings list for one sport and parses it into the entity passed in. The start
 * step requests the feed named after the sport id. When the response arrives, the feed is parsed
 * on an AsyncTask background thread, then readiness is set and finished callbacks run on the main
 * thread. Until that parse completes, getData returns null, so callers never receive a half-filled
 * entity.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.parser.StandingListParser;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;

class StandingListUpdater extends AbstractUpdater<StandingListEntity> {

    /**
     * Shared with ParseTask and filled in place by the parser, so readers must wait for isReady
     * before using its contents.
     */
    private final StandingListEntity standingListEntity;
    private final int sportId;
    /**
     * False from each new response until its parse finishes; it is only written from main-thread
     * callbacks.
     */
    private boolean isReady;

    StandingListUpdater(StandingListEntity standingListEntity, int sportId) {
        this.standingListEntity = standingListEntity;
        this.sportId = sportId;
    }

    @Override
    protected void startImpl() {
        // For example, sport id 3 requests the configured data URL followed by "tan_3".
        getFeedDownloader().makeRequest(
                (new Request.Builder(Config.get(Keys.DATA_URL) + "tan_" + sportId)).build()
        );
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
    protected StandingListEntity getData() {
        return isReady ? standingListEntity : null;
    }

    @Override
    protected void onFeedReady(Response response) {
        // Cleared before parsing starts so that getData hides the entity while it is being
        // rewritten.
        isReady = false;
        new ParseTask(response.getFeed(), standingListEntity).execute();
    }

    /**
     * Inner (non-static) class so the background parse can read the outer sportId and set the
     * outer isReady flag.
     */
    private class ParseTask extends AsyncTask<Void, Void, Void> {

        private final String feed;
        private final StandingListEntity standingListEntity;

        private ParseTask(String feed, StandingListEntity standingListEntity) {
            this.feed = feed;
            this.standingListEntity = standingListEntity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread; the parser writes straight into the shared entity, and its
            // result is discarded.
            SimpleParser.parse(
                    new StandingListParser(standingListEntity, Sports.getById(sportId))
                            .getSimpleParsable(),
                    feed,
                    null
            );
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Set on the main thread after parsing, before callbacks run, so callbacks calling
            // getData get the entity.
            isReady = true;
            runOnFinishedCallbacks(standingListEntity);
        }
    }
}

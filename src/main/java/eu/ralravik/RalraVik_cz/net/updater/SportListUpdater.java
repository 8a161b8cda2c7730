/*
 * Downloads the sport list feed and parses it into one shared SportListEntity on an AsyncTask.
 * getData returns null while a parse is pending, and finished callbacks run once the parse is
 * done. refreshImpl only sends the request again when no parse is in progress.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.parser.SportListParser;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;

class SportListUpdater extends AbstractUpdater<SportListEntity> {

	private final SportListEntity sportListEntity;
	private boolean ready;
	/**
	 * Most recent parse task; refreshImpl checks its status before requesting again.
	 */
	private AsyncTask<Void, Void, Void> task;

	SportListUpdater(SportListEntity sportListEntity) {
		this.sportListEntity = sportListEntity;
	}

	@Override
	protected void startImpl() {
		runFeed();
	}

	private void runFeed() {
		// The URL is the configured data URL followed by a fixed prefix and the current time-zone
		// offset in hours taken from server time.
		Request.Builder builder = new Request.Builder(Config.get(Keys.DATA_URL)
				+ "mc2_" + TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()));
		getFeedDownloader().makeRequest(builder.build());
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
	protected SportListEntity getData() {
		return ready ? sportListEntity : null;
	}

	@Override
	protected void refreshImpl() {
		// A refresh is skipped while the last parse is still pending or running, so a second parse
		// cannot start writing into the same entity.
		if (task == null
				|| task.getStatus() == AsyncTask.Status.FINISHED) {
			runFeed();
		}
	}

	@Override
	protected void onFeedReady(Response response) {
		// Cleared first, so getData returns null until the new parse has filled the entity.
		ready = false;
		task = new ParseTask(new SportListParser(sportListEntity), response.getFeed()).execute();
	}

	/**
	 * Inner class, so it sets the outer ready flag and runs the outer updater's callbacks.
	 */
	private class ParseTask extends AsyncTask<Void, Void, Void> {

		private final SportListParser sportListParser;
		private final String feed;

		public ParseTask(SportListParser sportListParser, String feed) {
			this.sportListParser = sportListParser;
			this.feed = feed;
		}

		@Override
		protected Void doInBackground(Void... params) {
			SimpleParser.parse(sportListParser, feed, null);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			// Runs on the UI thread after parsing; marks the data ready and delivers the filled
			// entity.
			ready = true;
			runOnFinishedCallbacks(sportListEntity);
		}
	}
}

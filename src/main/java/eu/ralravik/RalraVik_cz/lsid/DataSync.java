/*
 * Keeps an LSID user's data in step with the server. start runs syncRunnable once. That run
 * requests a DATA_RELOAD when the last sync is older than syncTime seconds or when lastSync is 0,
 * and it then reposts itself on the pausable handler. Each reply, like the local data in
 * filterAtualData, goes through filterData, where every registered LsidDataHandler filters it
 * through the shared DummyUserDataHandler. syncLocalDataWithNewData then replaces user.data and
 * rebases user.dataInEdit with a patch. updateRemoteData does the opposite: it turns local edits
 * into a patch, applies it, and sends it as DATA_UPDATE.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.os.SystemClock;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.PausableHandler;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DataSync {

	protected User user;

	protected PausableHandler handler;

	/**
	 * Measured in seconds, so 300. lastSync holds uptime seconds, and 0 means no sync has happened
	 * yet.
	 */
	protected final int syncTime = 5 * 60;
	protected int lastSync;

	private DummyUserDataHandler dummyUserDataHandler = new DummyUserDataHandler();

	private final User.UserCallback callbacks;

	protected Runnable syncRunnable = new Runnable() {

		@Override
		public void run() {
			int currentTime = (int) ((SystemClock.uptimeMillis()) / 1000);
			// Uptime seconds exclude deep sleep. Example: with lastSync at 1000 and the current
			// time at 1301, timePast is 301, which is over 300, so a request is made.
			int timePast = (currentTime - lastSync);

			if (timePast > syncTime || lastSync == 0) {
				updateLastSync();
				dataRequest();
			}

			planNewSync();
		}
	};

	/**
	 * Data sync constructor
	 * @param user
	 * @param callbacks
	 */
	DataSync(User user, User.UserCallback callbacks) {
		super();
		this.user = user;
		this.callbacks = callbacks;

		// Each handler first loses its user data handler. Handlers that are not subscribed then
		// get a dummy handler limited to their scope.
		Collection<LsidDataHandler> handlers = User.lsidDataHandlers.values();
		for (LsidDataHandler dataHandler : handlers) {
			dataHandler.setUserDataHandler(null);
			prepareDummyDataHandler(dataHandler);
		}
	}

	/**
	 * Update last sync
	 */
	protected void updateLastSync() {
		this.lastSync = (int) ((SystemClock.uptimeMillis()) / 1000);
	}

	/**
	 * Start
	 * @param startSync if true, the first data request waits for a full sync interval
	 */
	protected void start(boolean startSync) {
		// handler is set only here, so start must run before stop or planNewSync.
		handler = App.getInstance().getHandler();
		// Local data is filtered and reconciled before any network request.
		filterAtualData();
		if (startSync) {
			updateLastSync();
		} else {
			lastSync = 0;// to be sure code below will make data sync
		}
		syncRunnable.run();
	}
	
	/**
	 * Plan next data sync check
	 */
	protected void planNewSync() {
		// syncTime + 1 is 301, so Math.max always gives 10000 as the delay.
		handler.postDelayedPusable(syncRunnable, Math.max(10000, (syncTime) + 1));
	}

	/**
	 * Stop planned data syncs
	 */
	protected void stop() {
		handler.removeCallbacksPausable(syncRunnable);
	}
	
	/**
	 * Make data reload request
	 */
	protected void dataRequest() {
		if (!user.loggedIn()) {
			// This removes pending posts and skips the request for users who are not logged in.
			stop();
			return;
		}

		// The callbacks stay registered until dataRequestCallback removes them after a result.
		user.addUserCallback(this.callbacks);

		final Net.Request request = new Net.Request(Net.Type.DATA_RELOAD, new Net.Callback() {
			@Override
			public void onResult(Net.Result result) {
				dataRequestCallback(result);
			}

			@Override
			public void onError(Net.Result result) {
			}
		});
		request.put("email", user.email);
		request.put("hash", user.hash);
		user.net.make(request);
	}

	/**
	 * Data request callback
	 * 
	 * @param result response result
	 */
	private void dataRequestCallback(Net.Result result) {
		// Data is handled only when logoutIfBadHash returns false and the request did not fail. A
		// reply without an object under "data" counts as empty storage.
		if (!user.logoutIfBadHash(result.getResponseStatus()) && !result.isRequestFailed()) {
			JSONObject data = result.getResponseObj().has("data") ? result.getResponseObj()
					.optJSONObject("data") : null;
			if (data == null) {
				data = new JSONObject();
			}

			Storage storage = new Storage(data);
			filterData(storage);
			syncLocalDataWithNewData(storage);

			// Terms callbacks run after the reply's data has already been merged.
			if (result.getResponseStatus() == ResponseStatus.REQUIRE_TERMS_AGREE) {
				user.runOnRequestTermsAcceptCallbacks();
			}
		}
		user.removeUserCallback(callbacks);
	}

	private void syncLocalDataWithNewData(Storage newData) {
		ArrayList<String> diff = user.data.diffWithStorage(newData);
		JSONObject dataPatch = null;
		boolean dataPatchSuccess = true;
		try {
			// The patch is built before user.data is replaced, and it holds the changed paths with
			// their values from newData.
			dataPatch = createDataPatch(diff, newData);
		} catch (final JSONException e) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.logException("Can't create data patch from LSID data", e);
				}
			});
			dataPatchSuccess = false;
		}

		// When the diff is empty, nothing is replaced, stored or reported.
		if (diff.size() > 0) {
			user.data = newData;
			if (user.dataInEdit != null) {
				if (dataPatchSuccess) {
					// Server changes are applied onto the pending edits, so the user's edits
					// survive the update. If the patch could not be built, the edits are replaced
					// by the new data.
					aplyDataPatch(dataPatch, user.dataInEdit);
				} else {
					user.dataInEdit = user.data;
				}
			}
			user.storeUserData();
			processDiff(diff);
		}
	}

	private void processDiff(ArrayList<String> diff) {
		for (String keyStr : diff) {
			// Only top-level entries, with no ';' in them, fire change callbacks. Each callback
			// gets the plain key and null.
			if (keyStr.indexOf(";") == -1) {
				DataChange keyInfo = new DataChange(keyStr);
				user.runOnDataChangedCallbacks(keyInfo.getKey(), null);
			}
		}
	}

	protected void processDummyDataHandler(LsidDataHandler dataHandler) {
		prepareDummyDataHandler(dataHandler);
		filterAtualData();
	}

	private void prepareDummyDataHandler(LsidDataHandler dataHandler) {
		// Subscribed handlers keep the data handler they already have.
		if (!dataHandler.isSubscribed()) {
			dataHandler.setUserDataHandler(new UserDataHandlerWithScope(dummyUserDataHandler, dataHandler.getScope()));
		}
	}

	private void filterAtualData() {
		// Filtering runs on a clone, and the result is then reconciled as if it were new server
		// data.
		Storage data = user.data.clone();
		filterData(data);
		syncLocalDataWithNewData(data);
	}

	/**
	 * Synchronized because every handler reads and writes through the one shared dummy handler,
	 * whose storage is swapped here.
	 */
	private synchronized void filterData(Storage data) {
		dummyUserDataHandler.setStorage(data);
		Collection<LsidDataHandler> dataHandlers = User.lsidDataHandlers.values();
		for (LsidDataHandler dataHandler : dataHandlers) {
			prepareDummyDataHandler(dataHandler);
			dataHandler.filterData();
		}
	}

	private void aplyDataPatch(JSONObject patch, Storage storage) {
		JSONObject merge = patch.optJSONObject("merge");
		JSONArray unmerge = patch.optJSONArray("unmerge");

		if (merge != null && merge.length() > 0) {
			Iterator<String> it = merge.keys();
			while (it.hasNext()) {
				String key = it.next();
				StorageEntry data = null;
				Object dataValue = merge.opt(key);
				// Only Boolean, Integer, Float, String, JSONObject and JSONArray values are
				// stored. Values of any other type are skipped.
				if (dataValue instanceof Boolean) {
					data = new StorageEntry((Boolean) dataValue);
				} else if (dataValue instanceof Integer) {
					data = new StorageEntry((Integer) dataValue);
				} else if (dataValue instanceof Float) {
					data = new StorageEntry((Float) dataValue);
				} else if (dataValue instanceof String) {
					data = new StorageEntry((String) dataValue);
				} else if (dataValue instanceof JSONObject) {
					data = new StorageEntry((JSONObject) dataValue);
				} else if (dataValue instanceof JSONArray) {
					data = new StorageEntry((JSONArray) dataValue);
				}
				if (data != null) {
					storage.storeData(data, key);
				}
			}
		}
		if (unmerge != null && unmerge.length() > 0) {
			for (int i = 0; i < unmerge.length(); i++) {
				String keyToUnmerge = unmerge.optString(i);
				if (keyToUnmerge != null) {
					storage.removeData(keyToUnmerge);
				}
			}
		}
	}

	protected JSONObject createDataPatch(ArrayList<String> diff, Storage storage) throws JSONException {
		JSONObject merge = new JSONObject();
		JSONArray unmerge = new JSONArray();

		Map<String, String> diffUnique = new HashMap<String, String>();
		for (String diffItem : diff) {
			// The diff key is turned into a dotted path. For example, "*:a;+:b" drops "*:" to
			// become "a;+:b", and ";+:" is then replaced by ".", giving "a.b".
			diffUnique.put(diffItem, diffItem.substring(2).replaceAll(";[+\\-*]:", "."));
		}

		for (String diffItem : new HashSet<String>(diffUnique.keySet())) {
			if (diffItem.contains("*")) {
				// The last ';' segment is cut off to drop the parent entry, so "*:a;+:b" removes
				// "*:a" and only the more specific child is kept.
				diffUnique.remove(diffItem.replaceFirst("(^|;)[^;]+$", ""));
			}
		}

		String diffItemVal;
		for (Map.Entry<String, String> diffItem : diffUnique.entrySet()) {
			diffItemVal = diffItem.getValue();
			// Any removal marker, even a nested one such as "*:a;-:b", sends the path to unmerge.
			// Every other path goes to merge with its current value in the storage.
			if (diffItem.getKey().contains("-:")) {
				unmerge.put(diffItemVal);
			} else {
				merge.put(diffItemVal, storage.getData(diffItemVal));
			}
		}

		JSONObject dataPatch = new JSONObject();
		dataPatch.put("merge", merge);
		dataPatch.put("unmerge", unmerge);

		return dataPatch;
	}

	protected void updateRemoteData() {
		final Storage dataInEdit = user.dataInEdit;
		if (dataInEdit != null) {
			// user.dataInEdit is cleared before the diff, and the edits are kept only in the local
			// variable.
			user.dataInEdit = null;
			ArrayList<String> diff = user.data.diffWithStorage(dataInEdit);

			if (diff == null || diff.size() == 0) {
				user.dataInEdit = null;
				return;
			}

			try {
				final JSONObject dataPatch = createDataPatch(diff, dataInEdit);
				// The patch built from the edits is applied to user.data and stored before it is
				// sent, so the local state does not wait for the server.
				aplyDataPatch(dataPatch, user.data);
				user.storeData();
				sendPatchToserver(dataPatch);
				user.storeUserData();
			} catch (final JSONException e) {
				Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
					@Override
					public void onEnabled(LogManager logManager) {
						logManager.logException("Can't update remote LSID data", e);
					}
				});
			}
		}
	}

	private void sendPatchToserver(JSONObject dataPatch) {
		final Net.Request request = new Net.Request(Net.Type.DATA_UPDATE, new Net.Callback() {
			@Override
			public void onResult(Net.Result result) {
			}

			@Override
			public void onError(Net.Result result) {
			}
		});

		request.put("email", user.email);
		request.put("hash", user.hash);
		request.put("dataDiff", dataPatch.toString());
		request.put("key", "");

		user.net.make(request);
	}

	/**
	 * Gives handlers access to whatever storage filterData last set. Writes go to that storage,
	 * and storeData does nothing, so filtering never saves anything by itself.
	 */
	private static class DummyUserDataHandler implements UserDataHandler {

		private Storage storage;

		public void setStorage(Storage storage) {
			this.storage = storage;
		}

		@Override
		public Object getData(String dataKey) {
			return storage.getData(dataKey);
		}

		@Override
		public void storeData() {
		}

		@Override
		public void updateData(StorageEntry data, String dataKey) {
			storage.storeData(data, dataKey);
		}

	}

}

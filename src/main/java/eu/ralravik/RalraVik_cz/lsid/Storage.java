/*
 * Holds a JSONObject tree and reads, writes and removes values by dot-separated paths, so "a.b.c"
 * walks data, then a, then b, and acts on c. Reads and removals stop quietly when a step is
 * missing or is not an object, while writes put empty objects in such steps. JSON errors are
 * logged through Kocka instead of being thrown. diffWithStorage lists key-level differences
 * against another Storage as flat DataChange strings.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Storage {
	protected JSONObject data;

	public Storage() {
		data = new JSONObject();
	}

	/**
	 * Keeps the given object itself, so writes through this Storage also change the caller's
	 * object.
	 */
	public Storage(JSONObject data) {
		this.data = data;
	}

	/**
	 * Deep copy made by serializing and parsing again; returns null if parsing fails.
	 */
	public Storage clone() {
		try {
			return new Storage(new JSONObject(data.toString()));
		} catch (JSONException e) {}
		return null;
	}

	/**
	 * Example: for "user.name" the loop steps into data.user and returns its name value; if user
	 * is missing or not an object, or name is absent, the result is null.
	 */
	public Object getData(String key) {
		String[] parts = key.split("\\.");

		JSONObject jObject = data;

		try {
			for (int i = 1; i <= parts.length; i++) {
				String part = parts[i - 1];

				if (jObject == null) {
					break;
				}

				if (i == parts.length) {
					if (jObject.has(part)) {
						return jObject.get(part);
					}
				} else {
					if (jObject.has(part) && jObject.get(part) instanceof JSONObject) {
						jObject = jObject.getJSONObject(part);
					} else {
						return null;
					}
				}
			}
		} catch (JSONException e) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.logException("Can't read data from JSON", e);
				}
			});
		}

		return null;
	}

	public void storeData(StorageEntry entry, String key) {

		if (null == key || entry == null) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.log("Can't store empty entry or key");
				}
			});
			return;
		}

		String[] parts = key.split("\\.");
		JSONObject jObject = data;

		// A key without dots goes straight into the root object.
		if (parts.length == 1) {
			try {
				data.put(key, entry.data);
			} catch (JSONException e) {
				Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
					@Override
					public void onEnabled(LogManager logManager) {
						logManager.logException("Can't write object to JSON", e);
					}
				});
			}
		} else {
			try {
				for (int i = 1; i <= parts.length; i++) {
					String part = parts[i - 1];

					if (i == parts.length) {
						jObject.put(part, entry.data);
					} else {
						// A missing step, or one holding a non-object, is replaced by an empty
						// object, so storing at "a.b" when a is 5 turns a into an object that
						// holds b.
						if (!jObject.has(part) || !(jObject.get(part) instanceof JSONObject)) {
							jObject.put(part, new JSONObject());
						}
						jObject = jObject.getJSONObject(part);
					}
				}
			} catch (JSONException e) {
				Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
					@Override
					public void onEnabled(LogManager logManager) {
						logManager.logException("Can't write object to JSON", e);
					}
				});
			}
		}
	}

	/**
	 * Removes the last segment only if the whole path exists; otherwise nothing changes.
	 */
	public void removeData(String key) {
		String[] parts = key.split("\\.");
		JSONObject jObject = data;

		try {
			for (int i = 1; i <= parts.length; i++) {
				String part = parts[i - 1];

				if (jObject == null) {
					break;
				}

				if (i == parts.length) {
					if (jObject.has(part)) {
						jObject.remove(part);
					}
				} else {
					if (jObject.has(part) && jObject.get(part) instanceof JSONObject) {
						jObject = jObject.getJSONObject(part);
					} else {
						return;
					}
				}
			}
		} catch (JSONException e) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.logException("Can't remove data from JSON", e);
				}
			});
		}
	}

	/**
	 * The argument's data is passed first, so keys only the other Storage has are ADDED and keys
	 * only this one has are REMOVED: the list reads as changes from this Storage to the given one.
	 */
	public ArrayList<String> diffWithStorage(Storage storage) {
		return objectDiff(storage.data, data);
	}

	protected static ArrayList<String> objectDiff(JSONObject obj1, JSONObject obj2) {
		ArrayList<String> diffs = new ArrayList<>();

		Iterator<String> keys1 = obj1.keys();

		try {
			while(keys1.hasNext()) {
				String key = keys1.next();
				Object val1 = obj1.get(key);
				if(!obj2.has(key)) {
					diffs.add(new DataChange(key, DataChange.Type.ADDED).toString());
					continue;
				}
				Object val2 = obj2.get(key);

				// A changed nested object adds the parent's MODIFIED string, then each child
				// change prefixed by that string and ";".
				if( val1 instanceof JSONObject && val2 instanceof JSONObject) {
					ArrayList<String> objDiffs = objectDiff((JSONObject) val1, (JSONObject) val2);

					if(objDiffs.size() > 0) {
						DataChange thisDiff = new DataChange(key, DataChange.Type.MODIFIED);
						diffs.add(thisDiff.toString());
						for (String str : objDiffs) {
							diffs.add(thisDiff.toString() + ";" + str);
						}
					}
					continue;
				}

				// Every other pair, including an object against a non-object, is compared with
				// equals.
				if((val1 == null && val2 != null) || (val1 != null && val2 == null) || (val1 != null && !val1.equals(val2))) {
					diffs.add(new DataChange(key, DataChange.Type.MODIFIED).toString());
				}
			}

			Iterator<String> keys2 = obj2.keys();

			while(keys2.hasNext()) {
				String key = keys2.next();
				if(!obj1.has(key)) {
					diffs.add(new DataChange(key, DataChange.Type.REMOVED).toString());

				}
			}
		} catch (JSONException e) {
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logManager) {
					logManager.logException("Can't diff JSONObjects", e);
				}
			});
		}

		return diffs;
	}
}

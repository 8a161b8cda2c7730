/*
 * Keeps SyncEntry items from syncEntryLoader in a map keyed by entry key, held by an inner
 * LsidDataHandler subclass. init must run before save, because save uses the handler that init
 * creates. The wrapper's load hook turns the whole stored data into entries, and its save hook
 * writes the loader's init entry and then every entry.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.dependency.JSONWrapper;
import eu.ralravik.javalib.lsid.SyncEntry;
import eu.ralravik.javalib.lsid.SyncEntryLoader;

import java.util.HashMap;

import org.json.JSONObject;

public final class SyncDataHandler {

	private final SyncEntryLoader syncEntryLoader;
	private HandlerWrapper handler;

	private final String scope;

	public SyncDataHandler(String scope, SyncEntryLoader syncEntryLoader) {
		this.scope = scope;
		this.syncEntryLoader = syncEntryLoader;
	}

	public void init() {
		handler = new HandlerWrapper(scope, this);
		handler.register();
	}

	public void save() {
		// The map is refreshed even when no user is logged in; only the write waits for a login.
		loadSyncEntries();
		if(User.getInstance().loggedIn()) {
			handler.save();
		}
	}

	private void loadEntries(Object data) {
		// Data that is not a JSON object adds nothing, and an entry whose key is already present
		// replaces the old one.
		if(data instanceof JSONObject) {
			JSONWrapper.JSONObjectImpl jsonWrapped = new JSONWrapper.JSONObjectImpl((JSONObject) data);
			for(SyncEntry entry : syncEntryLoader.loadFrom(jsonWrapped)) {
				handler.getContainer().put(entry.getKey(), entry);
			}
		}
	}

	/**
	 * This parameter hides the handler field, which is why this.handler is used below.
	 */
	private void saveEntries(UserDataHandler handler) {
		final SyncEntry baseSyncEntry = syncEntryLoader.getInitEntry();
		// The init entry is written first with a null key, then each map entry under its own key;
		// storeData runs once after all of them.
		handler.updateData(new StorageEntry(baseSyncEntry.getValue(), baseSyncEntry.getStorageEntryType()), null);
		for(SyncEntry entry : this.handler.getContainer().values()) {
			handler.updateData(new StorageEntry(entry.getValue(), entry.getStorageEntryType()), entry.getKey());
		}
		handler.storeData();
	}

	private void loadSyncEntries() {
		for(SyncEntry entry : syncEntryLoader.loadActual()) {
			handler.getContainer().put(entry.getKey(), entry);
		}
	}

	public void destroy() {
		if(handler != null) {
			handler.unregister();
		}
	}

	private static class HandlerWrapper extends LsidDataHandler<String,SyncEntry> {

		private SyncDataHandler handler;

		protected HandlerWrapper(String scope, SyncDataHandler handler) {
			super(scope, new HashMap<String, SyncEntry>(), false);
			this.handler = handler;
		}

		@Override
		protected void load() {
			handler.loadEntries(getUserDataHandler().getData(null));
		}

		@Override
		protected void save() {
			handler.saveEntries(getUserDataHandler());
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			HandlerWrapper clone = (HandlerWrapper) super.clone();
			clone.handler = handler;
			return clone;
		}
	}
}

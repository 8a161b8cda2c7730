/*
 * Describes one change to a keyed data entry as a key plus an added, modified or removed type. The
 * text form is "<ident>:<key>", with "+", "*" or "-" as the ident. For example, "+:fav" parses to
 * ADDED with the key "fav", and toString turns it back into "+:fav".
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class DataChange {

	public static enum Type implements IdentAble<String> {
		ADDED("+"), MODIFIED("*"), REMOVED("-");
		/**
		 * The lookup table is built once from all enum values, so getByIdent can map "+", "*" and
		 * "-" back to their constants.
		 */
		private static ParsedKeyByIdent<String, Type> keysByIdent = new ParsedKeyByIdent<String, Type>(values(), null);
		private String ident;

		private Type(String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return ident;
		}

		public static Type getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}
	}

	protected String key;
	protected Type type;

	public DataChange(String key, Type type) {
		this.key = key;
		this.type = type;
	}

	public DataChange(String stringifyed) {
		// The limit -1 keeps trailing empty parts, so "+:" gives an empty key. A key that contains
		// ':' gives more than two parts and reaches the exception.
		String[] parts = stringifyed.split(":", -1);
		if (parts.length == 2) {
			this.type = Type.getByIdent(parts[0]);
			this.key = parts[1];
		} else {
			throw new RuntimeException("Bad stringified change used! (" + stringifyed + ")");
		}
	}

	public String getKey() {
		return key;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Get if is added to collection
	 * @return boolean isAddedToCollection
	 */
	public boolean isAdded() {
		return type == Type.ADDED;
	}
	
	/**
	 * get if item was modified
	 * @return boolean itemModified
	 */
	public boolean isModified() {
		return type == Type.MODIFIED;
	}
	
	/**
	 * get if item was removed
	 * @return boolean itemRemoved
	 */
	public boolean isRemoved() {
		return type == Type.REMOVED;
	}
	
	@Override
	public String toString() {
		// Builds the same "<ident>:<key>" form that the string constructor parses.
		return this.type.ident + ":" + this.key;
	}
}

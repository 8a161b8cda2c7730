package eu.ralravik.javalib.lsid;

/**
 * JSON type of a value stored in the user's account data.
 */
public enum StorageEntryType {
    BOOL, INT, FLOAT, STRING, JSONOBJECT, JSONARRAY
}

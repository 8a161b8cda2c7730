package eu.ralravik.javalib.storage;

/**
 * Type of a value kept in a DataStorage.
 */
public enum DataType {
    /**
     * Each type needs a case in DataStorageValueManagerImpl to be copied.
     */
    INTEGER, STRING, BOOLEAN
}

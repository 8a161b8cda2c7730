/*
 * Wraps a DataStoragePlatform, passes reads and writes through to it, and asks it to persist after
 * each change. Between beginMassWrite and endMassWrite, remove and put calls only change the
 * platform's data. endMassWrite then makes a single writeData call, using the asynchronous flag as
 * it is at that moment.
 */
package eu.ralravik.sharedlib.utils.storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataStorageImpl implements DataStorage {

    private final DataStoragePlatform dataStoragePlatform;
    private boolean writeAsynchronously = false;
    /**
     * While true, writeChangedData skips writeData. Begin calls are not counted, so the first
     * endMassWrite ends the mode even after several begins.
     */
    private boolean isMassWrite = false;

    public DataStorageImpl(DataStoragePlatform dataStoragePlatform) {
        this.dataStoragePlatform = dataStoragePlatform;
    }

    @Override
    public void setWriteAsynchronously(boolean writeAsynchronously) {
        this.writeAsynchronously = writeAsynchronously;
    }

    @Override
    public void beginMassWrite(){
        isMassWrite = true;
    }

    @Override
    public void endMassWrite(){
        isMassWrite = false;
        writeChangedData();
    }

    @Override
    public boolean contains(String key) {
        return dataStoragePlatform.contains(key);
    }

    @Override
    public void remove(String key) {
        dataStoragePlatform.remove(key);
        writeChangedData();
    }

    @Override
    public Set<String> getSetString(String key) {
        // Asks the platform with a null default, so a missing key yields a new empty HashSet
        // rather than null.
        Set<String> result = dataStoragePlatform.getSetString(key, null);
        return result == null ? new HashSet<String>() : result;
    }

    @Override
    public Set<String> getSetString(String key, Set<String> defaultValue) {
        return dataStoragePlatform.getSetString(key, defaultValue);
    }

    @Override
    public void putSetString(String key, Set<String> value) {
        dataStoragePlatform.putSetString(key, value);
        writeChangedData();
    }

    @Override
    public List<String> getListString(String key) {
        // Same null-default pattern as getSetString, giving a new ArrayList for a missing key.
        List<String> result = dataStoragePlatform.getListString(key, null);
        return result == null ? new ArrayList<String>() : result;
    }

    @Override
    public List<String> getListString(String key, List<String> defaultValue) {
        return dataStoragePlatform.getListString(key, defaultValue);
    }

    @Override
    public void putListString(String key, List<String> value) {
        dataStoragePlatform.putListString(key, value);
        writeChangedData();
    }

    /**
     * Runs after each remove and put; the boolean returned by writeData is not used.
     */
    private void writeChangedData(){
        if(!isMassWrite){
            dataStoragePlatform.writeData(writeAsynchronously);
        }
    }
}

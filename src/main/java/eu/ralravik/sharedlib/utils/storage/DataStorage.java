/*
 * Declares a key-value store of string sets and string lists, with a switch for asynchronous
 * writing and a mass-write mode opened by beginMassWrite and closed by endMassWrite.
 */
package eu.ralravik.sharedlib.utils.storage;

import java.util.List;
import java.util.Set;

public interface DataStorage {

    void setWriteAsynchronously(boolean writeAsynchronously);

    void beginMassWrite();

    void endMassWrite();

    boolean contains(String key);

    void remove(String key);

    Set<String> getSetString(String key);

    Set<String> getSetString(String key, Set<String> defaultValue);

    void putSetString(String key, Set<String> value);

    List<String> getListString(String key);

    List<String> getListString(String key, List<String> defaultValue);

    void putListString(String key, List<String> value);
}

package eu.ralravik.javalib.dependency;

import java.io.Serializable;

/**
 * Named values saved over a restart; T is the platform storage behind it.
 */
public interface State<T> {

    /**
     * The raw platform storage, for code that has to hand it to the platform itself.
     */
    T getStorage();

    void putInt(String name, int value);

    void putLong(String name, long value);

    void putDouble(String name, double value);

    void putString(String name, String value);

    void putSerializable(String name, Serializable value);

    /**
     * The nested state has to use the same storage type T as this one.
     */
    void putState(String name, State<T> value);

    int getInt(String name);

    long getLong(String name);

    double getDouble(String name);

    String getString(String name);

    Serializable getSerializable(String name);

    State<T> getState(String name);
}

/*
 * Adapts an Android Bundle to the library's State interface, so typed values and nested states are
 * written to and read from one Bundle, which getStorage exposes. A nested state is a Bundle stored
 * under a key, and getState reuses or creates it so that writes through a child land in the
 * parent.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Bundle;

import eu.ralravik.javalib.dependency.State;

import java.io.Serializable;

public class AdvancedSaveState implements State<Bundle> {

    private final Bundle bundle;

    public AdvancedSaveState() {
        bundle = new Bundle();
    }

    /**
     * A null argument is replaced by an empty Bundle, so the field is never null and every
     * accessor can use it directly.
     */
    public AdvancedSaveState(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    @Override
    public Bundle getStorage() {
        return bundle;
    }

    @Override
    public void putInt(String name, int value) {
        bundle.putInt(name, value);
    }

    @Override
    public void putLong(String name, long value) {
        bundle.putLong(name, value);
    }

    @Override
    public void putDouble(String name, double value) {
        bundle.putDouble(name, value);
    }

    @Override
    public void putString(String name, String value) {
        bundle.putString(name, value);
    }

    @Override
    public void putSerializable(String name, Serializable value) {
        bundle.putSerializable(name, value);
    }

    @Override
    public void putState(String name, State<Bundle> value) {
        // Stores the other state's backing Bundle under the key.
        bundle.putBundle(name, value.getStorage());
    }

    @Override
    public int getInt(String name) {
        // A missing key yields the Bundle's default: 0 for the numeric getters and null for the
        // String and Serializable getters.
        return bundle.getInt(name);
    }

    @Override
    public long getLong(String name) {
        return bundle.getLong(name);
    }

    @Override
    public double getDouble(String name) {
        return bundle.getDouble(name);
    }

    @Override
    public String getString(String name) {
        return bundle.getString(name);
    }

    @Override
    public Serializable getSerializable(String name) {
        return bundle.getSerializable(name);
    }

    @Override
    public State<Bundle> getState(String name) {
        Bundle forReturn = bundle.getBundle(name);
        // When no nested Bundle exists yet, an empty one is stored first, so values put into the
        // returned state are kept under this key.
        if (forReturn == null) {
            forReturn = new Bundle();
            bundle.putBundle(name, forReturn);
        }
        return new AdvancedSaveState(forReturn);
    }
}

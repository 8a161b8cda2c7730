package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

/**
 * Reads a fragment's typed arguments from its Bundle and writes them back.
 *
 * @param <T> type of the arguments
 */
public interface FragmentArgumentsFactory<T> {

    T makeArguments(Bundle bundle);

    /**
     * True when the Bundle describes the same arguments as the current ones.
     */
    boolean compare(T current, Bundle bundle);

    /**
     * Writes into the Bundle passed in, which the caller owns.
     */
    void saveToHolder(T arguments, Bundle holder);
}

package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

/**
 * Decides whether a Bundle describes the same fragment arguments as the current ones.
 *
 * @param <T> type of the arguments
 */
public interface FragmentArgumentsComparator<T> {

    /**
     * Implementations choose which fields count; event lists compare the day, stage lists do not.
     */
    boolean compare(T current, Bundle bundle);
}

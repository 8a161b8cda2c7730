/*
 * Treats the inflated view itself as the holder through an unchecked cast to T, and isHolderValid
 * returns false for every object.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewPassHolderFactory <T> implements ViewHolderFactory<T> {
    @Override
    public T makeViewHolder(View view, ViewGroup parent) {
        return (T)view;
    }

    @Override
    public boolean isHolderValid(Object holder) {
        return false;
    }
}

/*
 * Creates view holders of one given class by reflection and checks whether an existing object can
 * serve as such a holder. makeViewHolder tries a public constructor taking exactly (View,
 * ViewGroup) and otherwise falls back to a public (View) constructor.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ClassViewHolderFactory<H> implements ViewHolderFactory<H> {

    private final Class<? extends H> holderClass;

    public ClassViewHolderFactory(Class<? extends H> holderClass) {
        this.holderClass = holderClass;
    }

    @Override
    public H makeViewHolder(View view, ViewGroup parent) {

        try {
            // getConstructors lists only public constructors, and parameter types are compared
            // with ==, so a constructor declared with a subtype or supertype of View or ViewGroup
            // is not picked here.
            for (Constructor constructor : holderClass.getConstructors()) {
                Class[] classes = constructor.getParameterTypes();
                if (classes.length == 2 &&
                        classes[0] == View.class &&
                        classes[1] == ViewGroup.class
                        ) {

                    //noinspection unchecked
                    return (H) constructor.newInstance(view, parent);

                }
            }

            final Constructor<? extends H> constructor = holderClass.getConstructor(View.class);
            return constructor.newInstance(view);

        } catch (InstantiationException |
                IllegalAccessException |
                InvocationTargetException |
                NoSuchMethodException e) {
            // Any reflection failure, including an exception thrown inside the constructor,
            // surfaces as an unchecked exception built from that exception's cause.
            throw new RuntimeException(e.getCause());
        }

    }

    @Override
    public boolean isHolderValid(Object holder) {
        // True when the holder's runtime class is holderClass or a subtype of it.
        return holderClass.isAssignableFrom(holder.getClass());
    }
}

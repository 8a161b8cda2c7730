package eu.ralravik.javalib.data.context.empty;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Holder that brings its data along; its context only hands that data back.
 */
public abstract class EmptyContextHolder<E> implements ContextHolder<E> {

    /**
     * Final, so a holder's data object never changes and it stays matched to one context.
     */
    private final E responseData;

    public EmptyContextHolder(E responseData) {
        this.responseData = responseData;
    }

    public E getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        return "EmptyContextHolder{responseData=" + responseData + '}';
    }
}

package eu.ralravik.javalib.data;

/**
 * Turns a data model into the model a view shows. Implementations may reuse one output object, so
 * a result is valid until the next transform; recycle releases what it holds.
 */
public interface ModelTransformer<F, T> {
    T transform(F input);

    /**
     * ModelTransformConvertViewManager calls this right after each row is filled.
     */
    void recycle();
}

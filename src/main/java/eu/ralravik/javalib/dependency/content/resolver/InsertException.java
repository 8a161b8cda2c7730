package eu.ralravik.javalib.dependency.content.resolver;

/**
 * A separate type lets callers tell a failed insert from a failed delete.
 */
public class InsertException extends ContentResolverException {

    public InsertException(Throwable cause) {
        super(cause);
    }
}

package eu.ralravik.javalib.dependency.content.resolver;

/**
 * A separate type lets callers tell a failed delete from a failed insert.
 */
public class DeleteException extends ContentResolverException {

    public DeleteException(Throwable cause) {
        super(cause);
    }
}

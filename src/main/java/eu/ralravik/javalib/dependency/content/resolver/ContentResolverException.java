package eu.ralravik.javalib.dependency.content.resolver;

public class ContentResolverException extends Exception {

    /**
     * The message comes from the cause, as its toString() per Exception(Throwable).
     */
    public ContentResolverException(Throwable cause) {
        super(cause);
    }
}

package eu.ralravik.javalib.dependency.content.resolver;

import eu.ralravik.javalib.utils.notification.sound.SoundManagerException;

/**
 * A content resolver failure met while saving a sound.
 */
public class ContentResolverWrapperException extends SoundManagerException {

    public ContentResolverWrapperException(ContentResolverException cause) {
        // The message is the resolver failure's message, which is its own cause's toString().
        super(cause.getMessage(), cause);
    }
}

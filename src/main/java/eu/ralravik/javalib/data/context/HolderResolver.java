package eu.ralravik.javalib.data.context;

/**
 * Decides whether a holder belongs to the context that owns this resolver.
 */
public interface HolderResolver<H> {
    /**
     * The resolvers here match by data identity, or accept any holder that is not null.
     */
    boolean resolveHolder(H holder);
}

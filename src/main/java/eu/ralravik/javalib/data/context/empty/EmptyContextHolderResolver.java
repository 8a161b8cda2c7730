package eu.ralravik.javalib.data.context.empty;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a context only when they carry the very same data object.
 */
public class EmptyContextHolderResolver<H extends EmptyContextHolder> implements HolderResolver<H> {

    private final Object responseData;

    public EmptyContextHolderResolver(EmptyContextHolder holder) {
        this.responseData = holder.getResponseData();
    }

    @Override
    public boolean resolveHolder(H holder) {
        // Compares identity, not equals, so two equal but distinct data objects get separate
        // contexts. Two holders that both carry null data match.
        return holder.getResponseData() == responseData;
    }
}

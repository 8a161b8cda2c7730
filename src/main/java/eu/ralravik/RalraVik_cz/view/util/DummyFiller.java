package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;

/**
 * Fills nothing, so the holder's views keep what the layout gives them. M is the model, H the
 * holder.
 */
public class DummyFiller<M, H> implements ViewHolderFiller<H, M> {
    /**
     * The type order is M, H here, the reverse of ViewHolderFiller<H, M>.
     */
    @Override
    public void fillHolder(Context context, H holder, M model) {
    }
}

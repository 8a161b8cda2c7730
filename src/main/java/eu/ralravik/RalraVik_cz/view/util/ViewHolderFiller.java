package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;

/**
 * Puts the model's data into the holder's views. H is the holder, M the model.
 */
public interface ViewHolderFiller<H, M> {
    /**
     * Called for new and reused holders alike, so every view has to be set each time.
     */
    void fillHolder(Context context, H holder, M model);
}

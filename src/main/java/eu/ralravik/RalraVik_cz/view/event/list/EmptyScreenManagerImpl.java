/*
 * Shows or hides the empty screen held in one EmptyScreenHolder. Each show builds a fresh model
 * and fills the views before making the root visible.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;

public final class EmptyScreenManagerImpl implements EmptyScreenManager {

    private final EmptyScreenHolder emptyScreenHolder;
    private final EmptyScreenBuilder emptyScreenModelBuilder;
    private final EmptyScreenHolderFiller emptyScreenFiller;

    public EmptyScreenManagerImpl(EmptyScreenHolder emptyScreenHolder, EmptyScreenBuilder emptyScreenModelBuilder, EmptyScreenHolderFiller emptyScreenFiller) {
        this.emptyScreenHolder = emptyScreenHolder;
        this.emptyScreenModelBuilder = emptyScreenModelBuilder;
        this.emptyScreenFiller = emptyScreenFiller;
    }

    @Override
    public void show() {
        // A null holder makes both show and hide do nothing.
        if(emptyScreenHolder != null) {
            // Building on every show means builder changes made since the last show appear now.
            emptyScreenFiller.fillHolder(
                    emptyScreenHolder.rootView.getContext(),
                    emptyScreenHolder,
                    emptyScreenModelBuilder.build()
            );
            emptyScreenHolder.rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if(emptyScreenHolder != null) {
            emptyScreenHolder.rootView.setVisibility(View.GONE);
        }
    }
}

package eu.ralravik.RalraVik_cz.view.actionbar;

import android.view.View;

/**
 * Counts the visible action bar buttons per side and shows a placeholder on the side with fewer,
 * so the title stays centred.
 */
public interface ButtonsPlaceHolderManager {

    enum Side {
        LEFT,
        RIGHT
    }

    void registerOnLayoutChangeListener();

    void registerButton(View button, Side side);

    /**
     * Call after buttons are registered or change visibility, so the placeholders match the
     * counts.
     */
    void updatePlaceHoldersVisibility();
}

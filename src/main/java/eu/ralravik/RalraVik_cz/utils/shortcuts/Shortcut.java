package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.content.Intent;

/**
 * A launcher shortcut: its id, icon, label and the extras its intent carries.
 */
public interface Shortcut {

    String getId();

    int getIconResId();

    String getText();

    /**
     * Writes into the intent passed in rather than returning a new one.
     */
    void addExtrasToIntent(Intent intent);
}

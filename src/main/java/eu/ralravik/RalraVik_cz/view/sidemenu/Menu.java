/*
 * Side menu contract: a presenter with Bundle state, plus lock control, open and close control,
 * and an open-state query.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.os.Bundle;

import eu.ralravik.javalib.mvp.Presenter;

public interface Menu extends Presenter<Bundle> {
    void enable();

    void disable();

    void toggle();

    void close();

    void closeWithoutAnim();

    boolean isOpen();
}

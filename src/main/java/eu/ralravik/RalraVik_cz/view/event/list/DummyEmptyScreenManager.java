package eu.ralravik.RalraVik_cz.view.event.list;

/**
 * No-op manager for screens that have no empty view, so callers can always call show and hide.
 */
public final class DummyEmptyScreenManager implements EmptyScreenManager {

    @Override
    public void show() {
        // intentionally left blank
    }

    @Override
    public void hide() {
        // intentionally left blank
    }

}

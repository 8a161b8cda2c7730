package eu.ralravik.RalraVik_cz.view.event.list;

/**
 * A round row of a league page, e.g. "Round 5".
 */
public interface RoundRowViewModel {
    String getName();
}

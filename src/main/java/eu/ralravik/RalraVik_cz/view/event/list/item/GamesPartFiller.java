/*
 * Contract for writing a game score pair from a model into a holder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public interface GamesPartFiller {
    public void fill(GamesPartHolder holder, GamesPartModel model);
}

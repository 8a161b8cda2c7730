package eu.ralravik.RalraVik_cz.view.navigation;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Makes a row open the page of the model's player, when the navigator allows it.
 */
public class NavigatorViewHolderFiller<T> implements ViewHolderFiller<View, T> {

    /**
     * Gives the id of the page the model links to.
     */
    public interface IdProvider<T> {
        String getId(T model);
    }

    private final PlayerPageNavigator navigator;
    private final IdProvider<T> idProvider;

    public NavigatorViewHolderFiller(PlayerPageNavigator navigator, IdProvider<T> idProvider) {
        this.navigator = navigator;
        this.idProvider = idProvider;
    }

    @Override
    public void fillHolder(Context context, View holder, T model) {
        // The navigator decides per id whether the view opens a page; this filler only supplies
        // the id.
        navigator.fillView(idProvider.getId(model), holder);
    }
}

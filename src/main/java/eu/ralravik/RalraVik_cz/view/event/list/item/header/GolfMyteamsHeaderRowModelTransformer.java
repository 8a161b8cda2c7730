/*
 * Turns a LeagueEntity into a golf header model that carries only the Stableford flag. The one
 * model instance is reused on every call, and its stage info stays null.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class GolfMyteamsHeaderRowModelTransformer implements ModelTransformer<LeagueEntity, GolfHeaderRowModel> {

    private final GolfHeaderRowModelImpl model = new GolfHeaderRowModelImpl();

    @Override
    public GolfHeaderRowModel transform(LeagueEntity e) {
        model.setGolfStableford(e.isGolfStableford());
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}

/*
 * Matches stage event list holders on the odds flag and stage id copied from a reference holder;
 * the sport id is ignored.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderResolver;

public class StageEventListContextHolderResolver<H extends StageEventListContextHolder>
        implements HolderResolver<H> {

    private final boolean hasOdds;
    private final String stageId;

    public StageEventListContextHolderResolver(StageEventListContextHolder holder) {
        this.hasOdds = holder.hasOdds();
        this.stageId = holder.getStageId();
    }

    @Override
    public boolean resolveHolder(StageEventListContextHolder holder) {
        // A null stage id on the reference matches only holders whose stage id is also null;
        // otherwise the two strings must be equal.
        return
                holder.hasOdds() == this.hasOdds &&
                        ((holder.getStageId() == null && this.stageId == null) ||
                                this.stageId != null && this.stageId.equals(holder.getStageId()))
                ;
    }
}

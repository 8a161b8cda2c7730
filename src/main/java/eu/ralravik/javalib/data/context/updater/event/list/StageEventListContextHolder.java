/*
 * Base holder for a stage's event list that fixes the stage id, sport id and odds flag at
 * construction. StageEventListContextHolderResolver compares only the stage id and the odds flag,
 * so the sport id plays no part in matching.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class StageEventListContextHolder<E> implements ContextHolder<E> {

    private final boolean hasOdds;
    private final String stageId;
    private final int sportId;

    public StageEventListContextHolder(String stageId, int sportId, boolean hasOdds) {
        this.hasOdds = hasOdds;
        this.sportId = sportId;
        this.stageId = stageId;
    }

    @Override
    public String toString() {
        return "StageEventListContextHolder{" +
                "hasOdds=" + hasOdds +
                ", stageId='" + stageId + '\'' +
                ", sportId=" + sportId +
                '}';
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    public String getStageId() {
        return stageId;
    }

    public int getSportId() {
        return sportId;
    }
}

/*
 * Base holder for event lists that carries a fixed sport id, day, odds flag and template id.
 * EventListContextHolderResolver compares these four values to decide whether two holders share a
 * context.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class EventListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    private final int day;
    private final boolean hasOdds;
    /**
     * May be null; the resolver treats null as its own value, which matches only another null.
     */
    private final String templateId;

    public EventListContextHolder(int sportId, int day, boolean hasOdds, String templateId) {
        this.sportId = sportId;
        this.day = day;
        this.hasOdds = hasOdds;
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "sportId=" + sportId +
                ", day=" + day +
                ", hasOdds=" + hasOdds +
                ", templateId=" + templateId +
                '}';
    }

    public int getSportId() {
        return sportId;
    }

    public int getDay() {
        return day;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    public String getTemplateId() {
        return templateId;
    }
}

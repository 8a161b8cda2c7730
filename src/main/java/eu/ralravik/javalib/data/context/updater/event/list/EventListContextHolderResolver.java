/*
 * Matches an event list holder when its day, sport, odds flag and template id all equal the values
 * copied from a reference holder at construction.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderResolver;

public class EventListContextHolderResolver<H extends EventListContextHolder> implements HolderResolver<H> {

    private final int sport;
    private final int day;
    private final boolean hasOdds;
    private final String templateId;

    public EventListContextHolderResolver(EventListContextHolder holder) {
        this.sport = holder.getSportId();
        this.day = holder.getDay();
        this.hasOdds = holder.hasOdds();
        this.templateId = holder.getTemplateId();
    }

    @Override
    public boolean resolveHolder(EventListContextHolder holder) {
        // Template ids match when both are null or both are equal strings; for example, a
        // reference with a null template rejects a holder whose template is set.
        return
                holder.getDay() == this.day &&
                        holder.getSportId() == this.sport &&
                        holder.hasOdds() == this.hasOdds &&
                        ((holder.getTemplateId() == null && this.templateId == null) ||
                                this.templateId != null && this.templateId.equals(holder.getTemplateId()))
                        ;
    }
}

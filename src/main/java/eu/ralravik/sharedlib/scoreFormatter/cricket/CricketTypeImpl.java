/*
 * Ties each cricket format to a pair of formatter resolvers, one for event-list scores and one for
 * the detail score, and maps a numeric stage type id to one of the three constants. FormatterImpl
 * reaches the pair through ResultData.getType(), so the constant chosen here decides how every
 * inning of that result is rendered.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket;

import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.DetailODIandT20FormatterResolver;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.DetailTestTypeFormatterResolver;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.EventListODIandT20FormatterResolver;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.EventListTestTypeFormatterResolver;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.FormatterResolver;

public enum CricketTypeImpl implements CricketType {

    TEST(new EventListTestTypeFormatterResolver(), new DetailTestTypeFormatterResolver()),
    /**
     * ODI and T20 use the same resolver classes, but each constant builds its own instances.
     */
    ODI(new EventListODIandT20FormatterResolver(), new DetailODIandT20FormatterResolver()),
    T20(new EventListODIandT20FormatterResolver(), new DetailODIandT20FormatterResolver());

    // maps stage type ids to cricket types, null for unknown ids
    public static CricketType getById(int id) {
        switch (id) {
            case 5149866:
                return TEST;
            case 5149867:
                return ODI;
            case 5149868:
                return T20;
            default:
                return null;
        }
    }

    /**
     * Despite the name, this holds the event-list resolver of whichever constant owns it, ODI and
     * T20 included; the next field likewise holds the detail resolver.
     */
    private final FormatterResolver eventListTestTypeFormatterResolver;
    private final FormatterResolver detailTestTypeFormatterResolver;

    private CricketTypeImpl(FormatterResolver eventListTestTypeFormatterResolver, FormatterResolver detailTestTypeFormatterResolver) {
        this.eventListTestTypeFormatterResolver = eventListTestTypeFormatterResolver;
        this.detailTestTypeFormatterResolver = detailTestTypeFormatterResolver;
    }

    @Override
    public FormatterResolver getFormatterResolverForEventList() {
        return eventListTestTypeFormatterResolver;
    }

    @Override
    public FormatterResolver getFormatterResolverForDetail() {
        return detailTestTypeFormatterResolver;
    }
}

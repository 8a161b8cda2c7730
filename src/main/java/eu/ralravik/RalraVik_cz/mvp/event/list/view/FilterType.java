/*
 * Defines the event-list filters, each with a numeric id, a translated label, flags for showing my
 * games and my teams, and an optional parent. The constructor copies the parent's rule list and
 * then appends the entry's own rule, so a child filters by every rule on its parent chain plus its
 * own. For example, FILTER_MY_GAMES_TODAY ends up with [my-games rule, today rule], while
 * FILTER_MY_GAMES_ALL_MATCHES has only [my-games rule]. Labels are resolved through Translate.get
 * when the enum class is first loaded. The CollectionFilter built from those rules is stored in
 * each constant's filter field.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.CollectionFilter;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;

import java.util.ArrayList;
import java.util.Collection;

import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeLiveTabEventFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeMyGamesEventFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeMyTeamsEventFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeMyTeamsTimeLineFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeTodayEventFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeTodayOrLiveEventsFilterRule;
import static eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory.makeYesterdayOrOlderLiveEventsFilterRule;

public enum FilterType {
    /**
     * Has no label, rule or parent, so its rule list stays empty and its filter is built with no
     * rules added.
     */
    FILTER_INVALID(-1, null, null, true, true, null),
    /**
     * Parent of the three FILTER_MY_GAMES_* entries; its my-games rule is copied into each of
     * them.
     */
    FILTER_MYGAMES(3, Translate.get("TRANS_PORTABLE_MYGAMES"), makeMyGamesEventFilterRule(), true, false, null),
    /**
     * No rule of its own, so the filter applies only the parent's rules
     * (see constructor).
     */
    FILTER_MY_GAMES_ALL_MATCHES(0, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_ALL"), null, true, false, FILTER_MYGAMES),
    FILTER_MY_GAMES_TODAY(1, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_TODAY"), makeTodayEventFilterRule(), true, false, FILTER_MYGAMES),
    FILTER_MY_GAMES_LIVE(2, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_LIVE"), makeLiveTabEventFilterRule(), true, false, FILTER_MYGAMES),
    /**
     * Parent of the FILTER_MY_TEAMS_* entries; each child starts from a copy of its my-teams rule.
     */
    FILTER_MYTEAMS(4,Translate.get("TRANS_PORTABLE_MYTEAMS"), makeMyTeamsEventFilterRule(), false, true, null),
    FILTER_MY_TEAMS_TIMELINE(0,Translate.get("TRANS_PORTABLE_MYTEAMS_BOOKMARK_TIMELINE"),  makeMyTeamsTimeLineFilterRule() , false, true, FILTER_MYTEAMS),
    FILTER_MY_TEAMS_ALL_MATCHES(3,Translate.get("TRANS_PORTABLE_MYTEAMS_BOOKMARK_TEAMS"), null, false, true, FILTER_MYTEAMS),
    FILTER_MY_TEAMS_YESTERDAY(1,Translate.get("TRANS_PORTABLE_MYTEAMS_BOOKMARK_YESTERDAY"),  makeYesterdayOrOlderLiveEventsFilterRule(), false, true, FILTER_MYTEAMS),
    FILTER_MY_TEAMS_TODAY(2,Translate.get("TRANS_PORTABLE_MYTEAMS_BOOKMARK_TODAY"), makeTodayOrLiveEventsFilterRule(), false, true, FILTER_MYTEAMS),
    FILTER_MY_TEAMS_LIVE(2,Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_LIVE"), makeLiveTabEventFilterRule(), false, true, FILTER_MYTEAMS),
    /**
     * A top-level entry with no parent, so its filter holds only the live-tab rule passed here.
     */
    FILTER_ALL_MATCHES(0, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_ALL"), makeLiveTabEventFilterRule(), true, true, null),
    FILTER_TODAY(1, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_TODAY"), makeTodayEventFilterRule(), true, true, null),
    FILTER_LIVE(2, Translate.get("TRANS_PORTABLE_MYGAMES_BOOKMARK_LIVE"), makeLiveTabEventFilterRule(), true, true, null);

    /**
     * Ids repeat between groups (for example 0 appears under my games, my teams and the top-level
     * entries), so an id picks an entry only within its own group.
     */
    public final int id;
    /**
     * Set here from Translate.get; unlike the other fields it is not final.
     */
    public String label;
    /**
     * Built once in the constructor from filterRules as they stand at the end of construction.
     */
    public final CollectionFilter<EventEntity> filter;
    public final boolean showMyGames;
    public final boolean showMyTeams;
    /**
     * Null for top-level entries; when set, its rules are copied in ahead of this entry's own
     * rule.
     */
    public final FilterType parent;
    /**
     * Holds the inherited rules first, then the entry's own rule; children copy this list when
     * they are constructed.
     */
    public final Collection<FilterRule<EventEntity>> filterRules = new ArrayList<>();

    private FilterType(int id, String label, FilterRule<EventEntity> filterRule, boolean showMyGames, boolean showMyTeams, FilterType parent) {
        this.id = id;
        this.label = label;
        this.showMyGames = showMyGames;
        this.showMyTeams = showMyTeams;
        this.parent = parent;

        // A parent constant must be declared above its children, so its filterRules is already
        // filled when it is copied here.
        if (parent != null) {
            // Copies the parent's rules into this entry's own list; adding this entry's rule below
            // changes only this entry's list.
            filterRules.addAll(parent.filterRules);
        }

        CollectionFilterBuilder<EventEntity> builder = new CollectionFilterBuilder<>();
        // Inherited rules and this entry's own rule, if any, are passed to the builder.
        if (filterRule != null) {
            filterRules.add(filterRule);
        }
        // The builder gets no rules when the list is empty, as for FILTER_INVALID.
        if (!filterRules.isEmpty()) {
            builder.addRule(filterRules);
        }
        // The filter is built after all rules are gathered, so it covers the inherited rules and
        // this entry's own rule.
        this.filter = builder.build();
    }
}

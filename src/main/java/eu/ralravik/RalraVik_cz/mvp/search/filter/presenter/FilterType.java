package eu.ralravik.RalraVik_cz.mvp.search.filter.presenter;

/**
 * What a search looks for: everything, teams (participants) only, or competitions only.
 */
public enum FilterType {
    ALL,
    TEAM,
    TOURNAMENT
}

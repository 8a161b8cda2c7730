package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.builder.FormationFactory;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineFactory;
import eu.ralravik.javalib.data.event.lineup.builder.GroupFactory;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentFactory;
import eu.ralravik.javalib.data.event.lineup.builder.LineupFactory;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerFactory;

/**
 * Gives the builders of the lineup model the factories that make its parts.
 */
public interface ModelFactory {
    /**
     * Each getter hands out the factory for one part, so the type of one part can change without
     * touching the others.
     */
    FormationFactory formation();

    FormationLineFactory formationLine();

    GroupFactory group();

    PlayerFactory player();

    IncidentFactory incident();

    /**
     * The lineup factory takes finished groups and formations, so it is used after the other parts
     * have been built.
     */
    LineupFactory lineup();
}

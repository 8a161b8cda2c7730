/*
 * Hands out the lineup builder factories; it keeps no state of its own and creates a new factory
 * implementation object on every call.
 */
package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.builder.FormationFactory;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineFactory;
import eu.ralravik.javalib.data.event.lineup.builder.GroupFactory;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentFactory;
import eu.ralravik.javalib.data.event.lineup.builder.LineupFactory;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerFactory;

/**
 * Each method is a plain constructor call with no caching, so two calls to the same method return
 * two distinct objects, and changing which implementation is used only touches the matching return
 * line.
 */
public class ModelFactoryImpl implements ModelFactory {

	@Override
	public FormationFactory formation() {
		return new FormationFactoryImpl();
	}

	@Override
	public FormationLineFactory formationLine() {
		return new FormationLineFactoryImpl();
	}

	@Override
	public GroupFactory group() {
		return new GroupFactoryImpl();
	}

	@Override
	public PlayerFactory player() {
		return new PlayerFactoryImpl();
	}

	@Override
	public IncidentFactory incident() {
		return new IncidentFactoryImpl();
	}

	@Override
	public LineupFactory lineup() {
		return new LineupFactoryImpl();
	}

}

/*
 * Player record whose eight values are fixed by the constructor and read back unchanged through
 * the getters.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class PlayerImpl implements Player {

	private final Team team;
	private final PlayerType type;
	private final String id;
	private final String name;
	private final String shortName;
	private final int number;
	private final int countryId;
	/**
	 * The list reference is kept as passed, so this player shares it with the caller, and later
	 * changes to that list show here.
	 */
	private final List<Incident> incidents;

	public PlayerImpl(
            Team team,
            PlayerType type,
            String id,
            String name,
            String shortName,
            int number,
            int countryId,
            List<Incident> incidents
    ) {
		this.team = team;
		this.type = type;
		this.id = id;
		this.name = name;
		this.shortName = shortName;
		this.number = number;
		this.countryId = countryId;
		this.incidents = incidents;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public int getNumber() {
		return number;
	}

	@Override
	public List<Incident> getIncidents() {
		return incidents;
	}

	public int getCountryId() {
		return countryId;
	}

	@Override
	public Team getTeam() {
		return team;
	}

	@Override
	public PlayerType getType() {
		return type;
	}
}

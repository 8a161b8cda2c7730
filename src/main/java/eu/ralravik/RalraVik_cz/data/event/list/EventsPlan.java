/*
 * Holds the day and time of a last and a next event, with VALUE_UNKNOWN marking a side that is
 * absent.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

public class EventsPlan {
	public static final int VALUE_UNKNOWN = 10000000;
	/**
	 * The sole constructor always replaces these initial values, so callers must pass
	 * VALUE_UNKNOWN themselves to mark a side absent.
	 */
	protected int lastEventDay = VALUE_UNKNOWN;
	protected int lastEventTime = VALUE_UNKNOWN;
	protected int nextEventDay = VALUE_UNKNOWN;
	protected int nextEventTime = VALUE_UNKNOWN;
	
	
	public EventsPlan(int lastEventDay, int lastEventTime, int nextEventDay, int nextEventTime) {
		this.lastEventDay = lastEventDay;
		this.lastEventTime = lastEventTime;
		this.nextEventDay = nextEventDay;
		this.nextEventTime = nextEventTime;
	}

	/**
	 * Checks only the day, so a known day with an unknown time still counts as a last game;
	 * hasNextGame works the same way.
	 */
	public boolean hasLastGame() {
		return this.lastEventDay != VALUE_UNKNOWN;
	}
	public boolean hasNextGame() {
		return this.nextEventDay != VALUE_UNKNOWN;
	}

	public int getLastEventDay() {
		return lastEventDay;
	}

	public int getLastEventTime() {
		return lastEventTime;
	}

	public int getNextEventDay() {
		return nextEventDay;
	}

	public int getNextEventTime() {
		return nextEventTime;
	}
}

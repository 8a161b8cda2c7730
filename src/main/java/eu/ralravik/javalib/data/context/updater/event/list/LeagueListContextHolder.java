/*
 * Base holder for league lists that fixes a sport id and a day at construction and exposes them
 * read-only; toString reads both values back through the getters.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class LeagueListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    private final int day;


    public LeagueListContextHolder(int sportId, int day) {
        this.sportId = sportId;
        this.day = day;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "sportId=" + getSportId() +
                ", day=" + getDay() +
                '}';
    }

    public int getSportId() {
        return sportId;
    }

    public int getDay() {
        return day;
    }
}

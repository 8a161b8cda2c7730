/*
 * Turns search settings into a request URL string, with three switches choosing which result kinds
 * are asked for.
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.io.UnsupportedEncodingException;

public interface UrlBuilder {

    void setSearchParticipants(boolean enable);

    void setSearchPlayers(boolean enable);

    void setSearchTournaments(boolean enable);

    String build() throws UnsupportedEncodingException;
}

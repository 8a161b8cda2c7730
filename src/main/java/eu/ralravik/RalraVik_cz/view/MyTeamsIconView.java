/*
 * Contract for a view that shows and hides one participant's my-teams state.
 */
package eu.ralravik.RalraVik_cz.view;

import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

public interface MyTeamsIconView {
    void setParticipant(MyTeamsParticipant participant);

    void setVisibility(int visibility);

}

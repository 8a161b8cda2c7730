/*
 * Defines a factory that turns a set of identifiers into a row click listener, with
 * OnClickSettings as the mutable carrier filled through its Builder.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

public interface OnClickListenerFactory {
    View.OnClickListener make(OnClickSettings settings);

    /**
     * Fields are public and mutable; any field not set through the builder stays at 0 or null.
     */
    final class OnClickSettings {
        public int sportId;
        public String eventId;
        public String tournamentStageId;
        public String eventParticipantId;

        public static final class Builder {
            /**
             * Each builder owns exactly one settings object, and build returns that same instance,
             * so a setter called after build changes settings that were already returned.
             */
            private final OnClickSettings settings = new OnClickSettings();

            public Builder setSportId(int sportId) {
                settings.sportId = sportId;
                return this;
            }

            public Builder setEventId(String eventId) {
                settings.eventId = eventId;
                return this;
            }

            public Builder setTournamentStageId(String tournamentStageId) {
                settings.tournamentStageId = tournamentStageId;
                return this;
            }

            public Builder setEventParticipantId(String eventParticipantId){
                settings.eventParticipantId = eventParticipantId;
                return this;
            }

            public OnClickSettings build() {
                return settings;
            }
        }
    }
}

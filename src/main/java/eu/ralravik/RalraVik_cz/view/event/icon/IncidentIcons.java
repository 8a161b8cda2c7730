/*
 * Holds one incident icon resolver per sport, each built when the enum is initialised from a fixed
 * map of incident types to drawable resources. Callers pick a sport constant and ask its resolver
 * for an incident type's icon. No constant sets a default resolver, so an incident type that a
 * sport does not list resolves to 0.
 */
package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventIncidentType;

public enum IncidentIcons {

    /**
     * Both substitution directions share one icon, and penalty kick and penalty missed share one
     * icon too.
     */
    SOCCER(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_soccer_ball)
            .add(EventIncidentType.OWN_GOAL, R.drawable.fcl_incident_icon_soccer_own_goal)
            .add(EventIncidentType.SUBSTITUTION_IN, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.SUBSTITUTION_OUT, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.RED_CARD, R.drawable.fcl_incident_icon_soccer_red_card)
            .add(EventIncidentType.YELLOW_CARD, R.drawable.fcl_incident_icon_soccer_yellow_card)
            .add(EventIncidentType.VIRTUAL_YELLOW_RED_CARD, R.drawable.fcl_incident_icon_soccer_yellow_red_card)
            .add(EventIncidentType.PENALTY_KICK, R.drawable.fcl_incident_icon_common_penalty_missed) // STUPID this is missed icon....
            .add(EventIncidentType.PENALTY_MISSED, R.drawable.fcl_incident_icon_common_penalty_missed)
            .build()
    ),

    /**
     * Only goal, assistance and substitutions are mapped, so a card incident here resolves to 0.
     */
    HOCKEY(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_hockey_puck)
            .add(EventIncidentType.ASSISTANCE, R.drawable.fcl_incident_icon_hockey_asist)
            .add(EventIncidentType.SUBSTITUTION_OUT, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.SUBSTITUTION_IN, R.drawable.fcl_incident_icon_common_substitution)
            .build()
    ),

    /**
     * Reuses the soccer card icons; substitutions are not mapped and resolve to 0.
     */
    HANDBALL(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_handball_ball)
            .add(EventIncidentType.YELLOW_CARD, R.drawable.fcl_incident_icon_soccer_yellow_card)
            .add(EventIncidentType.RED_CARD, R.drawable.fcl_incident_icon_soccer_red_card)
            .build()
    ),

    /**
     * Same entries as hockey except the goal icon; the assist icon is the hockey one.
     */
    FLOORBALL(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_floorball_ball)
            .add(EventIncidentType.ASSISTANCE, R.drawable.fcl_incident_icon_hockey_asist)
            .add(EventIncidentType.SUBSTITUTION_OUT, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.SUBSTITUTION_IN, R.drawable.fcl_incident_icon_common_substitution)
            .build()
    ),

    /**
     * Behind and rushed behind share one icon, so the icon alone does not tell them apart.
     */
    AUSSIE_RULES(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_aussie_rules_ball)
            .add(EventIncidentType.BEHIND, R.drawable.fcl_incident_icon_aussie_rules_behind)
            .add(EventIncidentType.BEHIND_RUSHED, R.drawable.fcl_incident_icon_aussie_rules_behind)
            .build()
    ),

    /**
     * Same entries as soccer except goal and own goal, which use futsal icons.
     */
    FUTSAL(new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.GOAL, R.drawable.fcl_incident_icon_futsal_ball)
            .add(EventIncidentType.OWN_GOAL, R.drawable.fcl_incident_icon_futsal_own_goal)
            .add(EventIncidentType.SUBSTITUTION_IN, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.SUBSTITUTION_OUT, R.drawable.fcl_incident_icon_common_substitution)
            .add(EventIncidentType.RED_CARD, R.drawable.fcl_incident_icon_soccer_red_card)
            .add(EventIncidentType.YELLOW_CARD, R.drawable.fcl_incident_icon_soccer_yellow_card)
            .add(EventIncidentType.VIRTUAL_YELLOW_RED_CARD, R.drawable.fcl_incident_icon_soccer_yellow_red_card)
            .add(EventIncidentType.PENALTY_KICK, R.drawable.fcl_incident_icon_common_penalty_missed) // STUPID this is missed icon....
            .add(EventIncidentType.PENALTY_MISSED, R.drawable.fcl_incident_icon_common_penalty_missed)
            .build()
    );

    /**
     * Built once per constant and shared by every caller of that constant.
     */
    private final IncidentIconResolver incidentIconResolver;

    IncidentIcons(IncidentIconResolver incidentIconResolver) {
        this.incidentIconResolver = incidentIconResolver;
    }

    public IncidentIconResolver getIncidentIconResolver() {
        return incidentIconResolver;
    }
}

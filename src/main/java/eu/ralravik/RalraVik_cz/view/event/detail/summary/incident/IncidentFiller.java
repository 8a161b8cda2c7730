/*
 * Turns one match incident into the text, icons and home or away layout of an incident row.
 * fillHolder picks the row side from the model, then switches on the incident type to build a main
 * icon, an optional second icon, a main text and an optional assistance text from the model and
 * its sub-incidents. The private helpers build the spans: participant names, which can be tapped
 * to open a player page, bracketed text, coloured text, and joins whose order flips for the away
 * side. The colours are loaded once from the first context passed in and are shared by every later
 * call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventIncidentType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.event.icon.MapIncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.ClickableSelectingSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IncidentFiller implements ViewHolderFiller<IncidentHolder, IncidentModel> {

    /**
     * Supplies the sport-specific default icon and own-goal icon, and decides whether assistance
     * text may go on its own line.
     */
    private IncidentResourceSet incidentResourceSet;

    /**
     * Shared by all instances; maps each of the four penalty types to its icon and serves both the
     * main and the secondary icon.
     */
    private static IncidentIconResolver incidentIconResolverPenalty = new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.MINOR_PENALTY, R.drawable.fcl_hockey_penalty_yellow_2)
            .add(EventIncidentType.MAJOR_PENALTY, R.drawable.fcl_hockey_penalty_yellow_5)
            .add(EventIncidentType.PERSONAL_FOUL, R.drawable.fcl_hockey_penalty_yellow_10)
            .add(EventIncidentType.GAME_MISCONDUCT, R.drawable.fcl_hockey_penalty_red_10)
            .build();

    /**
     * Guards init so that the three colours below are read only once for the life of this filler.
     */
    private boolean isInitialized;
    private int colorTextMain;
    private int colorTextSecondary;
    private int colorBgSelected;

    public IncidentFiller(IncidentResourceSet incidentResourceSet) {
        this.incidentResourceSet = incidentResourceSet;
    }

    @Override
    public void fillHolder(Context context, IncidentHolder holder, IncidentModel model) {
        // Colours must be loaded before any span is built, because every helper below reads them.
        init(context);
        // Any side other than AWAY, including a null side, is laid out as home.
        boolean isAway = model.getSide() == Common.EventParticipantType.AWAY;
        holder.setLayout(isAway ? IncidentHolder.Layouts.away : IncidentHolder.Layouts.home);
        holder.time.setText(model.getTime());
        // icon go over holder, because it can be two icons on one line (hockey penalty)
        int iconMain = 0;
        CharSequence textMain;
        CharSequence textAssistance = null;
        int iconSub = 0;
        EventIncidentType incidentType = model.getType();
        switch (incidentType) {
            case MINOR_PENALTY:
            case GAME_MISCONDUCT:
            case PERSONAL_FOUL:
            case MAJOR_PENALTY:
                iconMain = incidentIconResolverPenalty.getByIncidentType(incidentType);
                // The penalty label comes from a MINOR_PENALTY sub-incident if there is one, then
                // a MAJOR_PENALTY one, and otherwise from the incident's own sub name.
                IncidentModel penaltyMinor = findIncidentByType(EventIncidentType.MINOR_PENALTY, model.getSubIncidents());
                if (penaltyMinor == null) {
                    penaltyMinor = findIncidentByType(EventIncidentType.MAJOR_PENALTY, model.getSubIncidents());
                }
                String penaltyName = model.getSubName();
                if (penaltyMinor != null && penaltyMinor.getSubName() != null) {
                    penaltyName = penaltyMinor.getSubName();
                }
                // Walks every sub-incident and keeps the icon of the last one that is a penalty
                // type, so sub-incidents [MINOR_PENALTY, ASSISTANCE] give the minor-penalty icon;
                // with no penalty sub-incident the value stays 0 and the second icon is hidden.
                iconSub = 0;
                for (IncidentModel subIncident : model.getSubIncidents()) {
                    EventIncidentType subType = subIncident.getType();
                    iconSub = subType.equals(EventIncidentType.MAJOR_PENALTY) ||
                            subType.equals(EventIncidentType.PERSONAL_FOUL) ||
                            subType.equals(EventIncidentType.GAME_MISCONDUCT) ||
                            subType.equals(EventIncidentType.MINOR_PENALTY)
                            ? incidentIconResolverPenalty.getByIncidentType(subType)
                            : iconSub;
                }
                // Four cases: both player and penalty gives "Player (penalty)"; only a player
                // gives the name; only a penalty gives "(penalty)" in the secondary colour; with
                // neither, no text is set.
                if (!model.getParticipantName().isEmpty() && penaltyName != null && !penaltyName.isEmpty()) {
                    // player (penalty)
                    textMain = concatSpans(isAway
                            , getParticipantSpan(model, colorTextMain)
                            , " ", getTextColoredSpan(colorTextSecondary, getBracketSpan(penaltyName))
                    );
                } else if (!model.getParticipantName().isEmpty()) {
                    // player
                    textMain = getParticipantSpan(model, colorTextMain);
                } else if (penaltyName != null && !penaltyName.isEmpty()) {
                    // standalone penalty
                    textMain = getTextColoredSpan(colorTextSecondary, getBracketSpan(penaltyName));
                } else {
                    // fallback
                    textMain = null;
                }
                break;
            case YELLOW_CARD:
            case RED_CARD:
                // hasSubPunishment means Yellow to Red card
                IncidentModel hasSubPunishment = null;
                // A red card always shows the red icon; a yellow card with a RED_CARD sub-incident
                // is a second yellow and shows the combined yellow-red icon.
                if (incidentType == EventIncidentType.RED_CARD) {
                    iconMain = R.drawable.fcl_incident_icon_soccer_red_card;
                } else {
                    hasSubPunishment = findIncidentByType(EventIncidentType.RED_CARD, model.getSubIncidents());
                    if (hasSubPunishment != null) {
                        iconMain = R.drawable.fcl_incident_icon_soccer_yellow_red_card;
                    } else {
                        iconMain = R.drawable.fcl_incident_icon_soccer_yellow_card;
                    }
                }
                textMain = getParticipantSpan(model, colorTextMain);
                // A NOT_ON_PITCH sub-incident adds its name in brackets, for example "Player
                // (Bench)", or "(Bench) Player" on the away side.
                IncidentModel notOnPitchIncident = findIncidentByType(EventIncidentType.NOT_ON_PITCH, model.getSubIncidents());
                if (notOnPitchIncident != null) {
                    textMain = concatSpans(isAway
                            , textMain
                            , " "
                            , getBracketSpan(notOnPitchIncident.getName())
                    );
                }
                break;
            case BEHIND:
                iconMain = R.drawable.fcl_incident_icon_aussie_rules_behind;
                textMain = getDefaultMessage(model);
                break;
            case BEHIND_RUSHED:
                iconMain = R.drawable.fcl_incident_icon_aussie_rules_behind;
                // A rushed behind shows only the bracketed incident name, with no participant.
                textMain = getBracketSpan(model.getName());
                break;
            case TOUCH_DOWN:
                String touchDownText = model.getName();
                // A non-zero sub type adds its name, so a touchdown named "Touchdown" with sub
                // name "Rush" reads "Touchdown - Rush".
                if (model.getSubType() != 0) {
                    touchDownText = touchDownText + " - " + model.getSubName();
                }
                textMain = concatSpans(isAway
                        , getParticipantSpan(model, colorTextMain)
                        , " ", getBracketSpan(touchDownText)
                );
                break;
            case PENALTY_KICK:
            case PENALTY_SHOT:
                // A scored penalty is preferred over a missed one when both are present.
                IncidentModel penaltyIncident = findIncidentByType(EventIncidentType.PENALTY_SCORED, model.getSubIncidents());
                if (penaltyIncident == null) {
                    penaltyIncident = findIncidentByType(EventIncidentType.PENALTY_MISSED, model.getSubIncidents());
                }
                if (penaltyIncident == null
                        || (penaltyIncident.getType() != EventIncidentType.PENALTY_SCORED && penaltyIncident.getType() != EventIncidentType.PENALTY_MISSED)
                        ) {
                    // show NULL because there is no penalty incident
                    textMain = null;
                } else {
                    // Only a miss sets an icon; a scored penalty leaves iconMain at 0, so the
                    // default icon is shown.
                    if (penaltyIncident.getType() == EventIncidentType.PENALTY_MISSED) {
                        iconMain = R.drawable.fcl_incident_icon_common_penalty_missed;
                    }
                    String penaltyInfo = penaltyIncident.getName();
                    if (penaltyIncident.getSubName() != null) {
                        penaltyInfo = penaltyInfo + ", " + penaltyIncident.getSubName();
                    }
                    textMain = concatSpans(isAway
                            , getParticipantSpan(model, colorTextMain)
                            , " ", getBracketSpan(penaltyInfo)
                    );
                }
                break;
            case SUBSTITUTION_OUT:
                iconMain = R.drawable.fcl_incident_icon_common_substitution;
                // replace MAIN and ASS with inOut data
                IncidentModel inOut = findIncidentByType(EventIncidentType.SUBSTITUTION_IN, model.getSubIncidents());
                // With a named SUBSTITUTION_IN sub-incident, the incoming player becomes the main
                // text and the outgoing player moves to the assistance line in brackets.
                if (inOut != null && inOut.getParticipantName() != null && !inOut.getParticipantName().isEmpty()) {
                    // first show playerIn
                    textMain = getParticipantSpan(inOut, colorTextMain);
                    // and second show playerOut (in bracket)
                    textAssistance = getTextColoredSpan(colorTextSecondary, getBracketSpan(getParticipantSpan(model, colorTextSecondary)));
                } else {
                    textMain = getParticipantSpan(model, colorTextMain);
                }
                break;
            case GOAL:
            case OWN_GOAL:
                IncidentModel goalAss1 = findIncidentByType(EventIncidentType.ASSISTANCE, model.getSubIncidents());
                IncidentModel goalAss2 = findIncidentByType(EventIncidentType.ASSISTANCE_SECOND, model.getSubIncidents());
                // If only the second assistance exists, it is promoted to first, so a lone second
                // assist still shows.
                if (goalAss1 == null) {
                    goalAss1 = goalAss2;
                    goalAss2 = null;
                }
                if (model.getSubType() != 0) {
                    textMain = concatSpans(isAway
                            , getParticipantSpan(model, colorTextMain)
                            , " ", getBracketSpan(model.getSubName())
                    );
                } else {
                    textMain = getParticipantSpan(model, colorTextMain);
                }
                // An own goal uses the resource set's own-goal icon and adds its name in brackets
                // after any sub-type text.
                if (incidentType == EventIncidentType.OWN_GOAL) {
                    iconMain = incidentResourceSet.getIconResourceOwnGoal();
                    textMain = concatSpans(isAway
                            , textMain
                            , " ", getBracketSpan(model.getName())
                    );
                }
                // Two assists read "A + B", always in this order because reverse is false; without
                // line wrapping they are bracketed here, because they are appended to the main
                // text further down.
                if (goalAss1 != null) {
                    // load spans and add + if necessary
                    CharSequence spanWrapped = getParticipantSpan(goalAss1, colorTextSecondary);
                    if (goalAss2 != null) {
                        spanWrapped = concatSpans(false, spanWrapped, " + ", getParticipantSpan(goalAss2, colorTextSecondary));
                    }
                    if (!incidentResourceSet.isWrapSubIncidents()) {
                        spanWrapped = getBracketSpan(spanWrapped);
                    }
                    textAssistance = getTextColoredSpan(colorTextSecondary, spanWrapped);
                }
                break;
            case MISSED_PENALTY:
            case MISSED_CONVERSION:
            case MISSED_DROP_GOAL:
            case MISSED_FIELD_GOAL:
            case MISSED_EXTRA_POINT:
            case TWO_POINT_CONVERSION_FAILED:
                iconMain = R.drawable.fcl_incident_icon_common_penalty_missed;
                textMain = getDefaultMessage(model);
                break;
            default:
                textMain = getDefaultMessage(model);
        }
        // Rows whose case left iconMain at 0, such as the default branch or a scored penalty, use
        // the sport's default icon.
        int iconResource = (iconMain == 0) ? incidentResourceSet.getIconResourceDefault() : iconMain;
        holder.getIconMain().setImageResource(iconResource);
        // The second icon is only ever set by the penalty cases; every other row hides it with
        // GONE, which frees its space.
        if (iconSub > 0) {
            holder.getIconSecondary().setVisibility(View.VISIBLE);
            holder.getIconSecondary().setImageResource(iconSub);
        } else {
            holder.getIconSecondary().setVisibility(View.GONE);
        }
        // When the resource set forbids a separate line, the assistance is joined to the main
        // text, using the same side order, and the assistance view is then hidden.
        if (textAssistance != null && !incidentResourceSet.isWrapSubIncidents()) {
            // cannot wrap sub elements - append them to the main text
            textMain = concatSpans(isAway
                    , textMain
                    , " "
                    , textAssistance
            );
            textAssistance = null;
        }
        holder.text.setText(textMain);
        if (textAssistance != null) {
            holder.assistance.setVisibility(View.VISIBLE);
            holder.assistance.setText(textAssistance);
        } else {
            holder.assistance.setVisibility(View.GONE);
        }
    }

    /**
     * Gives "Player (name)" for home rows and "(name) Player" for away rows.
     */
    private CharSequence getDefaultMessage(IncidentModel model) {
        return concatSpans(
                model.getSide() == Common.EventParticipantType.AWAY
                , getParticipantSpan(model, colorTextMain)
                , " ", getBracketSpan(model.getName()));
    }

    /**
     * Reverses the given pieces in place for away rows, so the name ends up next to the icon. For
     * example, "Name", " ", "(2 min)" becomes "(2 min) Name". TextUtils.concat keeps the spans of
     * each piece.
     */
    private CharSequence concatSpans(boolean reverse, CharSequence... seq) {
        if (reverse) {
            // if reverse (AWAY team), reverse sequence of CharSequence in Params
            List<CharSequence> spanList = Arrays.asList(seq);
            Collections.reverse(spanList);
            spanList.toArray(seq);
        }
        return TextUtils.concat(seq);
    }

    private CharSequence getBracketSpan(CharSequence seq) {
        return TextUtils.concat("(", seq, ")");
    }

    /**
     * Wraps the whole sequence in one foreground colour; spans already on the input are copied
     * into the new SpannableString.
     */
    private CharSequence getTextColoredSpan(int color, CharSequence seq) {
        // for assistaces and penaltyName
        SpannableString spancolored = new SpannableString(seq);
        spancolored.setSpan(new ForegroundColorSpan(color), 0, spancolored.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spancolored;
    }

    private CharSequence getParticipantSpan(IncidentModel model, int color) {
        // The name stays plain text unless the sport has player pages and the participant has a
        // non-empty id.
        final SpannableString participant = new SpannableString(model.getParticipantName());
        final String id = model.getParticipantId();
        final Sport sport = Sports.getById(model.getSportId());
        if (sport.isPlayerPageEnabled() && id != null && !id.isEmpty()) {
            // clicking the participant opens the player page
            participant.setSpan(new ClickableSelectingSpan(color, colorBgSelected) {
                @Override
                public void onClick(View view) {
                    // The click captures this participant's sport and id, so tapping opens that
                    // player's page.
                    new PlayerPageNavigatorImpl(sport).open(id);
                }
            }, 0, participant.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return participant;
    }

    /**
     * Reads the three colours from the first context only; contexts passed in later calls are
     * ignored for colours.
     */
    private void init(Context context) {
        if (!isInitialized) {
            // load default colors
            colorTextMain = ContextCompat.getColor(context, R.color.fcl_black_like);
            colorTextSecondary = ContextCompat.getColor(context, R.color.gray);
            colorBgSelected = ContextCompat.getColor(context, R.color.gray19);
            isInitialized = true;
        }
    }

    /**
     * Returns the first sub-incident of the given type in list order, or null if none matches or
     * the list is empty.
     */
    private IncidentModel findIncidentByType(EventIncidentType type, List<IncidentModel> subIncidents) {
        for (IncidentModel subIncident : subIncidents) {
            if (subIncident.getType() == type) {
                return subIncident;
            }
        }
        return null;
    }

}

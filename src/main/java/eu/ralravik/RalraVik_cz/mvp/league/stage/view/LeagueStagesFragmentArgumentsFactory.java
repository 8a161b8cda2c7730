/*
 * Converts league stage fragment arguments between a flat Bundle of four keys and an arguments
 * object. makeArgumentsHolder and saveToHolder write the same four keys that makeArguments reads,
 * so any Bundle from either can be parsed back. compare matches a Bundle against arguments by
 * tournament template id alone.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueStagesFragmentArgumentsFactory implements FragmentArgumentsFactory<LeagueStagesFragmentArguments> {

    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    private static final String ARG_DAY = "ARG_DAY";

    private static final String ARG_TOURNAMENT_TEMPLATE = "ARG_TOURNAMENT_TEMPLATE";

    private static final String ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID";

    @Override
    public LeagueStagesFragmentArguments makeArguments(Bundle args) {
        boolean hasSportId = args.containsKey(ARG_SPORT_ID);
        boolean hasDay = args.containsKey(ARG_DAY);
        boolean hasTournamentTemplate = args.containsKey(ARG_TOURNAMENT_TEMPLATE);
        boolean hasTemplateId = args.containsKey(ARG_TEMPLATE_ID);
        // All four keys must be present, even if a stored string is null. Otherwise the message
        // lists each flag; for example, a Bundle with only sport and day reports
        // hasTournamentTemplate(false) and hasTemplateId(false).
        if (!(hasSportId && hasDay && hasTournamentTemplate && hasTemplateId)) {
            throw new IllegalStateException(
                    "LeagueStagesFragment started with insufficient arguments!"
                            + " hasSportId(" + hasSportId + ")"
                            + ", hasDay(" + hasDay + ")"
                            + ", hasTournamentTemplate(" + hasTournamentTemplate + ")"
                            + ", hasTemplateId(" + hasTemplateId + ")"
            );
        }

        return new LeagueStagesFragmentArgumentsImpl(
                args.getInt(ARG_SPORT_ID),
                args.getInt(ARG_DAY),
                args.getString(ARG_TOURNAMENT_TEMPLATE),
                args.getString(ARG_TEMPLATE_ID)
        );
    }

    @Override
    public boolean compare(LeagueStagesFragmentArguments arguments, Bundle args) {
        String tournamentTeplateId = arguments.getTournamentTeplateId();

        // A null template id in the arguments never matches, even when the Bundle value is also
        // null or absent.
        return tournamentTeplateId != null
                && tournamentTeplateId.equals(args.getString(ARG_TOURNAMENT_TEMPLATE));
    }

    @Override
    public void saveToHolder(LeagueStagesFragmentArguments arguments, Bundle onSaveDataHolder) {
        // These keys match the ones makeArguments checks, so saved state always parses back.
        onSaveDataHolder.putInt(ARG_DAY, arguments.getDay());
        onSaveDataHolder.putInt(ARG_SPORT_ID, arguments.getSportId());
        onSaveDataHolder.putString(ARG_TOURNAMENT_TEMPLATE, arguments.getTournamentTeplateId());
        onSaveDataHolder.putString(ARG_TEMPLATE_ID, arguments.getTemplateId());
    }

    /**
     * All four keys are put here, so a Bundle from this method always passes the presence check in
     * makeArguments.
     */
    public Bundle makeArgumentsHolder(int sportId, int day, String tournamentTemplateId, String templateId) {
        Bundle args = new Bundle();

        args.putInt(ARG_DAY, day);
        args.putInt(ARG_SPORT_ID, sportId);
        args.putString(ARG_TOURNAMENT_TEMPLATE, tournamentTemplateId);
        args.putString(ARG_TEMPLATE_ID, templateId);

        return args;
    }

}

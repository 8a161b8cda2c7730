/*
 * Fills a league header row from a LeagueViewModel: it picks the background and selected state
 * from the top-league and ignore-popular flags, then wraps the model in an inner helper that
 * supplies the flag resource, country name and league title. The title is the full or short league
 * name, with either a formatted stage time or the round name appended after " - ". The helper
 * reads the outer filler's time zone provider, so it can only be created through a filler
 * instance.
 */
package eu.ralravik.RalraVik_cz.view.league;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public class LeagueHeaderViewFiller implements ViewHolderFiller<LeagueHeaderViewHolder, LeagueViewModel> {

    private LeagueHolderViewFillerTransformer leagueHolderViewFillerModel;
    final private TimeZoneProvider timeZoneProvider;

    public LeagueHeaderViewFiller(TimeZoneProvider timeZoneProvider) {
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public void fillHolder(Context context, LeagueHeaderViewHolder holder, LeagueViewModel model) {
        // Both text views get a selected state that follows the top-league flag, so any
        // selected-state styling tracks it.
        holder.countryName.setSelected(model.isTopLeague());
        holder.leagueName.setSelected(model.isTopLeague());
        // The highlighted background needs both a top league and ignorePopular false. For example,
        // top league with ignorePopular true gives R.color.header.
        if (model.isTopLeague() && !model.ignorePopular()) {
            holder.root.setBackgroundResource(R.color.header_popular);
        } else {
            holder.root.setBackgroundResource(R.color.header);
        }


        // A fresh helper is built on every fill and kept in the field. It is only read within this
        // call.
        leagueHolderViewFillerModel = new LeagueHolderViewFillerTransformer(model);

        holder.countryFlag.setImageResource(leagueHolderViewFillerModel.getCountryFlagResourceId());
        holder.countryName.setText(leagueHolderViewFillerModel.getCountryName());
        holder.leagueName.setText(leagueHolderViewFillerModel.getLeagueNameText());
    }

    public class LeagueHolderViewFillerTransformer {

        private LeagueViewModel model;

        public LeagueHolderViewFillerTransformer(LeagueViewModel model) {
            this.model = model;
        }

        public int getCountryFlagResourceId() {
            // The country id is mapped to a drawable id by the shared flag resolver.
            return CountryFlagResolverImpl.INSTANCE.resolve(model.countryId());
        }

        public String getCountryName() {
            return model.countryName();
        }

        public String getLeagueNameText() {
            // The short name replaces the full name only when isUseShortName is true, and it is
            // used even if it is null.
            String leagueName = model.leagueName();

            if (model.isUseShortName()) {
                leagueName = model.leagueShortName();
            }

            // A stage time of 0 counts as absent. It falls back to the round suffix, and with no
            // round name it adds no suffix at all. For example, full name "Cup", stage time 0 and
            // round "Final" give "Cup - Final".
            if (model.isUseStageTime() && model.stageTime() != 0) {
                TimeDateFormatter formatter = model.getStageTimeFormatter();
                // A model without its own formatter falls back to TimeDateFormatter.TIME.
                if (formatter == null) {
                    formatter = TimeDateFormatter.TIME;
                }

                // The stage time is narrowed from long to int seconds and formatted in the
                // provider's time zone.
                leagueName += " - " + formatter.getInTZFromSeconds(timeZoneProvider, (int) model.stageTime());

            } else  if (model.roundName() != null) {
                leagueName += " - " + model.roundName();
            }
            return leagueName;
        }
    }
}

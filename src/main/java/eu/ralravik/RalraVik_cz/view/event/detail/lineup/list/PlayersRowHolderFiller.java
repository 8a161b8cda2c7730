/*
 * Fills one lineup row that shows a home and an away player side by side, each with a name, an
 * optional country flag and incident text. fillHolder first puts the row back into its single-row
 * layout. It then fills each side through fillPlayerIfNotEmpty and, if at least one side was
 * filled, measures the views with ViewMeasure. When the two sides would not fit the parent width,
 * the incident text moves to second-row TextViews. Finally it wires the name views to the player
 * page navigator.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ViewMeasure;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.List;

public class PlayersRowHolderFiller
        implements ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> {

    /**
     * Writes a player's incident list into a TextView; it is called once per filled side.
     */
    private final ViewHolderFiller<TextView, List<Incident>> incidentsFiller;
    /**
     * Icon-size dimension in pixels, used as the gap between the two sides in the fit checks; it
     * is reread on every fillHolder call before the overlap check reads it.
     */
    private int spaceBetweenPlayers;
    private final ViewMeasure viewMeasure;
    private final ParticipantPageNavigator playerPageNavigator;

    public PlayersRowHolderFiller(ViewHolderFiller<TextView, List<Incident>> incidentsFiller
            , ViewMeasure viewMeasure
            , ParticipantPageNavigator playerPageNavigator) {
        this.incidentsFiller = incidentsFiller;
        this.viewMeasure = viewMeasure;
        this.playerPageNavigator = playerPageNavigator;
    }

    @Override
    public void fillHolder(Context context,
                           PlayersRowViewHolder viewHolder,
                           PlayersRowModel<Player> model) {

        // Every fill starts from the single-row layout, with the inline incidents visible and the
        // second-row views hidden, because copyIncidents may have switched them on an earlier fill
        // of this same holder.
        viewHolder.homeIncidents.setVisibility(View.VISIBLE);
        viewHolder.awayIncidents.setVisibility(View.VISIBLE);

        viewHolder.homeIncidentsLargeContainer.setVisibility(View.GONE);
        viewHolder.awayIncidentsLargeContainer.setVisibility(View.GONE);

        // Names go back to wrap content so that a fixed width set by the overlap branch on an
        // earlier fill does not carry over, and so that the widths measured next match the new
        // text.
        viewHolder.homeName.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.awayName.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        boolean homeFilled = fillPlayerIfNotEmpty(context, viewHolder.homeName, viewHolder.homeFlag, viewHolder.homeIncidents, viewHolder.homeIncidentsLargeContainer, model.home());
        boolean awayFilled = fillPlayerIfNotEmpty(context, viewHolder.awayName, viewHolder.awayFlag, viewHolder.awayIncidents, viewHolder.awayIncidentsLargeContainer, model.away());

        // Must be set before moveIncidentsIfPlayersOverlaps runs, since that method reads it.
        spaceBetweenPlayers = context.getResources().getDimensionPixelOffset(R.dimen.lineup_incident_icon_size);

        // With both sides empty every view is already hidden and cleared, so nothing is measured.
        if (homeFilled || awayFilled) {
            moveIncidentsIfPlayersOverlaps(viewHolder);
        }

        fillPlayersPageNavigator(model, viewHolder);
    }

    /**
     * Compares the summed widths of both sides plus the gap against the parent's measured width
     * minus the root's left and right padding. Example: available 1000, flag 40, home name 300 and
     * incidents 100, away name 350 and incidents 150, gap 24. The full rows give 440 + 540 + 24 =
     * 1004, which exceeds 1000, so the incidents move. The text alone gives 340 + 390 + 24 = 754,
     * which fits, so the names keep wrap content.
     */
    private void moveIncidentsIfPlayersOverlaps(PlayersRowViewHolder viewHolder) {

        // The home flag width is used for both sides
        int homeFlagWidth = viewMeasure.getWidth(viewHolder.homeFlag);
        int homeNameWidth = viewMeasure.getWidth(viewHolder.homeName);
        int homeTextWidth = homeFlagWidth + homeNameWidth;
        int homeIncidentsWidth = viewMeasure.getWidth(viewHolder.homeIncidents);
        int homeWidth = homeTextWidth + homeIncidentsWidth;

        int awayNameWidth = viewMeasure.getWidth(viewHolder.awayName);
        int awayTextWidth = homeFlagWidth + awayNameWidth;
        int awayIncidentsWidth = viewMeasure.getWidth(viewHolder.awayIncidents);
        int awayWidth = awayTextWidth + awayIncidentsWidth;

        int measuredWidth = viewHolder.parent.getMeasuredWidth()
                - viewHolder.root.getPaddingLeft()
                - viewHolder.root.getPaddingRight();
        boolean moveIncidents = false;

        if (homeWidth + awayWidth + spaceBetweenPlayers > measuredWidth) {
            moveIncidents = true;
            // If the names and flags alone still overflow, both names get the same fixed width:
            // half the available width minus two flag widths. With available 1000 and flag 40 that
            // is 420.
            if (homeTextWidth + awayTextWidth + spaceBetweenPlayers > measuredWidth) {
                int maxTextSize = measuredWidth / 2 - 2*homeFlagWidth;
                viewHolder.homeName.getLayoutParams().width = maxTextSize;
                viewHolder.awayName.getLayoutParams().width = maxTextSize;
            }
        }
        if (moveIncidents) {
            copyIncidents(viewHolder.homeIncidents, viewHolder.homeIncidentsLargeContainer);
            copyIncidents(viewHolder.awayIncidents, viewHolder.awayIncidentsLargeContainer);
        }
    }

    /**
     * Moves incident text only when there is some, hiding the inline view; a side with no
     * incidents keeps its second-row view hidden, as fillHolder left it.
     */
    private void copyIncidents(TextView from, TextView to) {
        if (!from.getText().toString().isEmpty()) {
            from.setVisibility(View.GONE);
            to.setText(from.getText());
            to.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return true if the player was filled
     */
    private boolean fillPlayerIfNotEmpty(
            Context context
            , TextView nameView
            , ImageView flagView
            , TextView incidentsView
            , TextView largeTextView
            , Player player) {

        // A player counts as present only when it is non-null and has a non-null, non-empty name.
        // Otherwise every view of that side, the second-row view included, is hidden and cleared,
        // and false is returned.
        if (player != null && player.getName() != null && !player.getName().equals("")) {
            incidentsView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);

            int flagResId = CountryFlagResolverImpl.INSTANCE.resolve(player.getCountryId());
            // A zero result from the resolver is treated as no flag, and the flag view is hidden.
            if (flagResId != 0) {
                flagView.setVisibility(View.VISIBLE);
                flagView.setImageResource(flagResId);
            } else {
                flagView.setVisibility(View.GONE);
            }

            nameView.setText(player.getName());
            // Cleared before the incidents filler writes, so text from an earlier fill of this
            // holder cannot remain.
            incidentsView.setText("");
            incidentsFiller.fillHolder(context, incidentsView, player.getIncidents());
            return true;
        } else {
            nameView.setVisibility(View.GONE);
            flagView.setVisibility(View.GONE);
            incidentsView.setVisibility(View.GONE);
            incidentsView.setText("");

            largeTextView.setVisibility(View.GONE);
            largeTextView.setText("");
            return false;
        }
    }

    /**
     * Hands each side's player ID, or null when that side has no player, to the navigator together
     * with the name view it applies to.
     */
    private void fillPlayersPageNavigator(PlayersRowModel<Player> model, PlayersRowViewHolder viewHolder) {
        String playerHomeId = model.home() != null ? model.home().getId() : null;
        playerPageNavigator.fillView(playerHomeId, viewHolder.homeName);
        String playerAwayId = model.away() != null ? model.away().getId() : null;
        playerPageNavigator.fillView(playerAwayId, viewHolder.awayName);
    }
}

/*
 * Fills a cycling score card row for one race stage from its model. It sets the stage name with an
 * optional jersey icon, the text colours, the click handling, and then either a status label or a
 * time and rank. fillHolder runs these steps in order, and the status branch overwrites the time
 * gap set at its start, so the gap shows only when no status is present. Live rows without a
 * status are red, and the rest are gray with a near-black rank.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.TextSizeFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingScoreCardViewHolder;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.Set;

public class RaceStageHolderFiller implements ViewHolderFiller<CyclingScoreCardViewHolder, RaceStageModel> {

	private final RaceStageClickListenerFiller fillerStageClick;
	/**
	 * Applies the text size from an integer resource to the overall time view on every fill.
	 */
	private TextSizeFiller textSizeFiller = new TextSizeFiller(R.integer.racing_column_detail_text_size_dp);

	public RaceStageHolderFiller(RaceStageClickListenerFiller fillerStageClick) {
		super();
		this.fillerStageClick = fillerStageClick;
	}

	public void fillHolder(final Context context, CyclingScoreCardViewHolder holder, RaceStageModel model) {
		// This is set first for every row and cleared again below when a status label takes over.
		holder.getTimeGap().setText(model.getTimeGap());
		Resources resources = context.getResources();
		setStageNameWithJersey(model, resources, holder);

		updateTextColor(holder, model, context);

		// Click handling is delegated to the shared click filler and bound to the whole row view.
		fillerStageClick.fillHolder(context, holder.getView(), model.getRaceStageClickListenerModel());

		String statusShortName = model.getStatusShortName();
		// A status short name takes over the rank cell and blanks both time cells, so a row with a
		// status shows only that label.
		if (statusShortName != null){
			holder.getRank().setText(statusShortName);
			holder.getTimeGap().setText("");
			holder.getTimeOverall().setText("");
		}
		// format time and rank when no status is set
		else {
			String currentLap = model.getCurrentLap();
			String currentDistance = model.getCurrentDistance();
			String timeText;

			// Live distance wins over live lap: a distance of "12.5" gives "12.5", a space and the
			// translated kilometre unit. Without live data the stored overall time is shown.
			if (model.isLive() && currentDistance != null) {
				timeText = String.format("%s %s",
						currentDistance,
						Translate.get("TRANS_CYCLING_KM"));
			} else if (model.isLive() && currentLap != null) {
				// The translated text carries an integer placeholder but the lap is a string, so
				// %d is swapped for %s before formatting.
				String format = Translate.get("TRANS_RACE_CURRENT_LAP").replace("%d", "%s");
				timeText = String.format(format, currentLap);
			} else {
				timeText = model.getTimeOverall();
			}
			holder.getTimeOverall().setText(timeText);

			textSizeFiller.fillHolder(context, holder.getTimeOverall(), null);


			String rank = model.getRank();
			// An empty rank leaves the cell blank instead of going through rank_format. The rank
			// must not be null here, since equals is called on it.
			if (rank.equals("")) {
				holder.getRank().setText("");
			} else {
				holder.getRank().setText(resources.getString(R.string.rank_format, rank));
			}
		}
	}

	private void updateTextColor(CyclingScoreCardViewHolder holder, RaceStageModel model, Context context) {
		int textColorRes = R.color.gray;
		int rankColorRes = R.color.fcl_black_like;
		// Red applies only to live rows with no status, which are the rows where fillHolder shows
		// live times.
		if (model.isLive() && model.getStatusShortName() == null) {
			textColorRes = R.color.red_text_labels;
			rankColorRes = R.color.red_text_labels;
		}

		holder.getTimeGap().setTextColor(ContextCompat.getColor(context, textColorRes));
		holder.getTimeOverall().setTextColor(ContextCompat.getColor(context, textColorRes));
		holder.getRank().setTextColor(ContextCompat.getColor(context, rankColorRes));
	}

	private void setStageNameWithJersey(RaceStageModel model, Resources resources, CyclingScoreCardViewHolder holder) {
		final Set<Jersey> jersey = model.getJersey();
		// The icon path runs only for non-main stages with at least one jersey. Only the first
		// jersey the set's iterator yields is drawn, and the icon helper is cleared before each
		// build so a recycled row is rebuilt from scratch.
		if (!jersey.isEmpty() && !model.isMain()) {
			holder.getTextViewWithIcon().clear();
			holder.getTextViewWithIcon().addIcon(resources.getDrawable(jersey.iterator().next().getIconResource()));
			holder.getTextViewWithIcon().setAppendToStart(false);
			holder.getTextViewWithIcon().setLabel(model.getStageName());
			holder.getTextViewWithIcon().create(holder.getStageName());
		} else {
			holder.getStageName().setText(model.getStageName());
		}
	}

}

/*
 * Shows a tennis tie-break score when the last set played went to a tie-break, and otherwise hands
 * the work to the wrapped filler. The part types are checked from the fifth set down, and the
 * first one that qualifies decides which extra-result type is written to the holder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventResultType;

import java.util.ArrayList;

public class GamesTennisInterruptedPartFillerImpl implements GamesPartFiller {

    private final GamesPartFiller defaultFiller;

    // Order from the greatest to smallest is important!
    private final ArrayList<TypeHolder> tennisTieBreakResultTypes = new ArrayList<TypeHolder>() {{
        // This list is scanned from its first entry, so the highest set is tested first and wins
        // when more than one entry would qualify.
        add(TypeHolder.TIE_BREAK_5);
        add(TypeHolder.TIE_BREAK_4);
        add(TypeHolder.TIE_BREAK_3);
        add(TypeHolder.TIE_BREAK_2);
        add(TypeHolder.TIE_BREAK_1);
    }};

    public GamesTennisInterruptedPartFillerImpl(GamesPartFiller defaultFiller) {
        this.defaultFiller = defaultFiller;
    }

    @Override
    public void fill(GamesPartHolder holder, GamesPartModel model) {
        // A null result means no qualifying tie-break, so the wrapped filler draws the normal game
        // score and handles hiding.
        TypeHolder lastTieBreakScoreIndex = getLastTieBreakScoreIndex(model);
        if (lastTieBreakScoreIndex == null) {
            defaultFiller.fill(holder, model);
        } else {
            final EventResultType tieBreakScorePart = lastTieBreakScoreIndex.tieBreakScorePart;

            holder.setVisible();
            holder.home.setText(model.getHomeResult(tieBreakScorePart));
            holder.away.setText(model.getAwayResult(tieBreakScorePart));
        }
    }

    /**
     * Returns the first entry whose tie-break part has both scores and whose next set has no full
     * score. For example, with PART_2_EX filled and PART_3 absent, entries 5 down to 3 fail and
     * TIE_BREAK_2 is returned. If PART_3 is present, TIE_BREAK_2 fails because a later set was
     * started, and without PART_3_EX the result is null.
     */
    private TypeHolder getLastTieBreakScoreIndex(GamesPartModel model) {
        for (TypeHolder type : tennisTieBreakResultTypes) {
            if (hasResultData(model, type.tieBreakScorePart) &&
                ( type.nextScorePart == null || ! hasResultData(model, type.nextScorePart))) {
                return type;
            }
        }
        return null;
    }

    private boolean hasResultData(GamesPartModel model, EventResultType indexType) {
        // A part only counts when both the home and the away result are non-null.
        return model.getHomeResult(indexType) != null && model.getAwayResult(indexType) != null;
    }

    enum TypeHolder {
        TIE_BREAK_1(EventResultType.PART_1_EX, EventResultType.PART_2),
        TIE_BREAK_2(EventResultType.PART_2_EX, EventResultType.PART_3),
        TIE_BREAK_3(EventResultType.PART_3_EX, EventResultType.PART_4),
        TIE_BREAK_4(EventResultType.PART_4_EX, EventResultType.PART_5),
        /**
         * The fifth set has no following set, so its tie-break counts whenever PART_5_EX has both
         * scores.
         */
        TIE_BREAK_5(EventResultType.PART_5_EX, null);

        final EventResultType tieBreakScorePart;
        final EventResultType nextScorePart;   // null if tieBreakScorePart is the last part

        TypeHolder(EventResultType tieBreakScorePart, EventResultType nextScorePart) {
            this.tieBreakScorePart = tieBreakScorePart;
            this.nextScorePart = nextScorePart;
        }
    }
}

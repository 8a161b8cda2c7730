/*
 * Shows a translated hole-result label (birdie, bogey and so on) for a highlighted golf
 * participant, based on the signed par difference. The difference is turned into a map key, and
 * the view is hidden when the row is not highlighted or no label matches.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.HashMap;
import java.util.Map;

public final class GolfParDiffHolderFiller implements ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> {
    /**
     * Filled once when the class is initialised, so each label is translated at that moment and
     * not on every fill.
     */
    private static Map<String, String> parMsg = new HashMap<String,String>(){{
        put("par3", Translate.get("TRANS_HOLE_RESULT_DOUBLE_EAGLE"));
        put("par2", Translate.get("TRANS_HOLE_RESULT_EAGLE"));
        put("par1", Translate.get("TRANS_HOLE_RESULT_BIRDIE"));
        put("par0", Translate.get("TRANS_HOLE_RESULT_PAR"));
        put("parm1", Translate.get("TRANS_HOLE_RESULT_BOGEY"));
        put("parm2", Translate.get("TRANS_HOLE_RESULT_DOUBLE_BOGEY"));
        put("parm3", Translate.get("TRANS_HOLE_RESULT_TRIPLE_PLUS_BOGEY"));
    }};

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, NoDuelGolfEventModel eventModel) {
        if (eventModel.isHighlighted(Highlighter.Type.PAR_DIFF)) {
            // The key is built from the sign and the magnitude capped at 3: a difference of 2
            // gives "par2", -1 gives "parm1" and -5 gives "parm3".
            String key = "par"+(eventModel.getEventParticipantParDiff()<0 ? "m" : "")+ Math.min(Math.abs(eventModel.getEventParticipantParDiff()), 3);
            // Keys missing from the map hide the label instead of showing empty text.
            if (parMsg.containsKey(key)) {
                holder.playerParDiff.setVisibility(View.VISIBLE);
                holder.playerParDiff.setText(parMsg.get(key));
            } else {
                holder.playerParDiff.setVisibility(View.GONE);
            }

        } else {
            holder.playerParDiff.setVisibility(View.GONE);
        }
    }
}

/*
 * Holds the flag, rank, title and time views of one race row, looked up by id in the inflated
 * layout when the holder is constructed.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class RaceRowViewHolder {

    @BindView(R.id.race_flag)
    public ImageView countryFlag;

    @BindView(R.id.racer_rank)
    public TextView rank;

    @BindView(R.id.race_name)
    public TextView raceTitle;

    @BindView(R.id.race_time)
    public TextView time;

    /**
     * The whole row view, kept so RaceRowFiller can attach the row click listener to it.
     */
    public View root;

    public RaceRowViewHolder(View view) {
        root = view;
        // Binding runs in the constructor, so the four annotated fields are set before any filler
        // receives the holder.
        ButterKnife.bind(this, view);
    }
}

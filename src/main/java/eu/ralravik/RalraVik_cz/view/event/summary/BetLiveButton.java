/*
 * Bookmaker bet button that adds nothing to AbstractBetButton except inflating its own custom bet
 * layout, attached to itself; its clicks and affiliate URL come unchanged from the parent class.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.R;

public class BetLiveButton extends AbstractBetButton {

    public BetLiveButton(Context context) {
        super(context);
    }

    public BetLiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetLiveButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initLayout(LayoutInflater inflater) {
        inflater.inflate(R.layout.odds_button_bet_bet_custom_layout, this, true);
    }
}

/*
 * Shows the sports section of the settings screen. The constructor inflates the layout and caches
 * the default-sport view and the sport-order row. It gives that row a translated label and makes a
 * click on it open SportSortActivity with the SORT settings type. The network-error callback set
 * on this view is passed on to the default-sport view.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SportSortActivity;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;

import java.io.Serializable;

public final class SportsPartView extends ConstraintLayout {
    private final DefaultSportView defaultSportSpinner;
    private final View sportOrder;

    public SportsPartView(Context context) {
        this(context, null, 0);
    }

    public SportsPartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SportsPartView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.activity_settings_layout_sport_part, this);
        View defaultSportView = findViewById(R.id.defaultSport);
        this.defaultSportSpinner = (DefaultSportView) defaultSportView;
        View sportSortView = findViewById(R.id.sportSortLabel);
        this.sportOrder = sportSortView;
        ((ArrowTextView) sportSortView).getLabel().setText(Translate.get("TRANS_PORTABLE_SETTINGS_POPULAR_SPORTS_ORDER"));
        this.sportOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, SportSortActivity.class);
                // The same extra key as in the push-notifications view; here it carries SORT so
                // the opened screen knows which setting it serves.
                intent.putExtra("ATTRIBUTE_SETTING_TYPE", (Serializable) SportSettingsDataHolderFactory.SettingsTypes.SORT);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only forwards the callback; this view keeps no reference to it.
     */
    public final void setNetworkErrorCallback(Function1<? super Boolean, Unit> callback) {
        this.defaultSportSpinner.setNetworkErrorCallback(callback);
    }
}

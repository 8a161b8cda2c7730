/*
 * Renders incidents as a row of icons in a text view. prepareIncidentCountMap keeps only the types
 * that have an icon and, when there are enough of them, counts each type. fillHolder then shows
 * either every incident, or one icon per type labelled with its count. The incidents list and the
 * count map are reused fields rebuilt on every fill.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventIncidentType;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.javalib.data.event.lineup.Incident;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IncidentsFiller implements ViewHolderFiller<TextView, List<Incident>> {

    private final IncidentIconResolver incidentIconResolver;
    private final TextViewWithIcon textViewWithIcon;
    private final TextViewWithIcon.IconSpanFactory iconSpanFactory;
    /**
     * This is the minimum number of incidents at which icons of the same type are merged into one
     * icon with a count.
     */
    private final int incidentCountGroupStartLimit;
    private List<EventIncidentType> incidents = new ArrayList<>();
    /**
     * The insertion order of this map fixes the order of the grouped icons.
     */
    private Map<EventIncidentType, Integer> incidentCountMap = new LinkedHashMap<>();

    public IncidentsFiller(IncidentIconResolver incidentIconResolver, TextViewWithIcon textViewWithIcon,
                           TextViewWithIcon.IconSpanFactory iconSpanFactory, int incidentCountGroupStartLimit) {
        this.incidentIconResolver = incidentIconResolver;
        this.textViewWithIcon = textViewWithIcon;
        this.iconSpanFactory = iconSpanFactory;
        this.incidentCountGroupStartLimit = incidentCountGroupStartLimit;
    }

    @Override
    public void fillHolder(Context context, TextView tvIncidents, List<Incident> incidentList) {
        textViewWithIcon.clear();
        textViewWithIcon.setIconSeparator("");
        textViewWithIcon.setIconSpanFactory(iconSpanFactory);

        prepareIncidentCountMap(incidentList);

        // This compares the filtered list, while prepareIncidentCountMap compared the raw list.
        // For example, with a limit of 3 and raw incidents goal, goal and one without an icon, the
        // map gets goal=2 but only two icons remain, so the row shows two plain goal icons.
        boolean showIncidentCount = incidents.size() >= incidentCountGroupStartLimit;

        if (showIncidentCount) {
            incidents.clear();
            incidents.addAll(incidentCountMap.keySet());
        }

        // Icons are added from last to first. With a limit of 3 and goal, card, goal, the types
        // become goal then card, so card is added bare and goal with the label 2.
        for (int i = incidents.size() - 1; i >= 0; i--) {
            EventIncidentType incidentType = incidents.get(i);
            int incidentIconRes = incidentIconResolver.getByIncidentType(incidentType);
            int incidentCount = 0;

            // The cast requires this background resource to be a LayerDrawable, whose
            // incident_icon layer receives the icon.
            LayerDrawable backgroundDrawable = (LayerDrawable) ResourcesCompat.getDrawable(context.getResources(), R.drawable.lineup_field_incident_icon_background, null);
            backgroundDrawable.setDrawableByLayerId(R.id.incident_icon, context.getResources().getDrawable(incidentIconRes));

            if (showIncidentCount && incidentCountMap.containsKey(incidentType)) {
                incidentCount = incidentCountMap.get(incidentType);
            }
            // A label appears only for counts above 1.
            if (incidentCount > 1) {
                textViewWithIcon.addIcon(backgroundDrawable, incidentCount + "");
            } else {
                textViewWithIcon.addIcon(backgroundDrawable);
            }
        }

        textViewWithIcon.create(tvIncidents);
    }


    private void prepareIncidentCountMap(List<Incident> incidentList) {
        incidents.clear();
        incidentCountMap.clear();

        boolean showIncidentCount = incidentList.size() >= incidentCountGroupStartLimit;

        for (int i = 0; i < incidentList.size(); i++) {
            EventIncidentType incidentType = EventIncidentType.getById(incidentList.get(i).getId());

            // Types that the resolver maps to resource 0 have no icon and are left out of both the
            // list and the counts.
            if (incidentIconResolver.getByIncidentType(incidentType) == 0) {
                continue;
            }

            if (showIncidentCount) {
                int incidentCount = 1;
                if (incidentCountMap.containsKey(incidentType)) {
                    incidentCount = incidentCountMap.get(incidentType) + 1;
                }

                incidentCountMap.put(incidentType, incidentCount);
            }

            incidents.add(incidentType);
        }
    }
}

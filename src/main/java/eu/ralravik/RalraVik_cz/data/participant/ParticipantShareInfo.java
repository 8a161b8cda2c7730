/*
 * Supplies share data for a participant page. Subject and text are both the participant's name
 * from the model, and analytics records the share as the PARTICIPANT type. The model must be
 * non-null by the time the getters run.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class ParticipantShareInfo implements ShareIconView.ShareInfo {

    private final ParticipantModel model;

    public ParticipantShareInfo(ParticipantModel model) {
        this.model = model;
    }

    @Override
    public String getSubject() {
        return model.getName();
    }

    @Override
    public String getText() {
        return model.getName();
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.PARTICIPANT;
    }
}

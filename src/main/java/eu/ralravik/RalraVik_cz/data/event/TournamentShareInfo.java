/*
 * Builds share text for a tournament rather than a single match. The subject is the model's
 * homeName alone, followed by an optional hashtag, a translated label and a link. The link uses
 * the league's template id with the "r=2:" prefix instead of an event id and is passed through the
 * protocol URL provider.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

public class TournamentShareInfo implements ShareIconView.ShareInfo {

    private final EventModel model;
    private final String shareMoreInfoTrans;
    private final String shareDomain;
    private final ProtocolUrlProviderProvider protocolUrlProviderProvider;

    public TournamentShareInfo(EventModel model, String shareMoreInfoTrans, String shareDomain, ProtocolUrlProviderProvider protocolUrlProviderProvider) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.shareDomain = shareDomain;
        this.protocolUrlProviderProvider = protocolUrlProviderProvider;
    }

    @Override
    public String getSubject() {
        return model.homeName;
    }

    @Override
    public String getText() {
        String hashTag = model.hashTag != null ? " " + model.hashTag : "";
        return getSubject() + hashTag + "\n\n" + shareMoreInfoTrans + " " + protocolUrlProviderProvider.get().getUrlWithProtocol("http://www." + shareDomain + "/?r=2:" + model.league.getTemplateId(), false);
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.EVENT;
    }
}

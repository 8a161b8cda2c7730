/*
 * Builds the subject and body text for sharing a cricket event from the event model: team names,
 * each side's score string and an optional hashtag. The body ends with a translated "more info"
 * label and a link built from the share domain and the event id, which is passed through the
 * protocol URL provider. Scores come from the model's EventScore rather than result types, and
 * live markup tags are stripped from them before output.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.net.ProtocolUrlProviderProvider;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class CricketEventShareInfo implements ShareIconView.ShareInfo {

    private final EventModel model;
    private final String moreInfoTrans;
    private final String shareDomain;
    private final ProtocolUrlProviderProvider protocolUrlProviderProvider;

    public CricketEventShareInfo(EventModel model, String moreInfoTrans, String shareDomain, ProtocolUrlProviderProvider protocolUrlProviderProvider) {
        this.model = model;
        this.moreInfoTrans = moreInfoTrans;
        this.shareDomain = shareDomain;
        this.protocolUrlProviderProvider = protocolUrlProviderProvider;
    }

    @Override
    public String getSubject() {
        return model.homeName + " - " + model.awayName;
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder();
        EventScore score = model.eventScore;

        sb.append(model.homeName);
        // A side's score is appended only when it is non-empty, so a side without a score shows
        // just its name, e.g. "Home, Away 120/3".
        if ( !score.getHomeScore().isEmpty() ) {
            sb.append(" ").append(removeLiveMark(score.getHomeScore()));
        }
        sb.append(", ");
        sb.append(model.awayName);
        if ( !score.getAwayScore().isEmpty() ) {
            sb.append(" ").append(removeLiveMark(score.getAwayScore()));
        }

        if (model.hashTag != null) {
            sb.append(" ").append(model.hashTag);
        }
        sb.append("\n\n").append(moreInfoTrans).append(" ").append(protocolUrlProviderProvider.get().getUrlWithProtocol("http://www." + shareDomain + "/?r=1:"+model.id, false));
        return sb.toString();
    }

    /**
     * Removes every "<L>" and "</L>" tag, e.g. "<L>120/3</L>" becomes "120/3".
     */
    private String removeLiveMark(String score){
        return score.replace("<L>","").replace("</L>","");
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.EVENT;
    }
}

/*
 * Builds an event's cricket status text and stores it in extraInfo. Live events use the live
 * sentence when present; otherwise a template is filled from the event's raw sentence, parsed once
 * and cached on the event.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.CricketSentenceProvider;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Map;

class CricketSentenceProviderImp implements CricketSentenceProvider {

    private final Map<Integer, String> cricketSentences;
    private final Map<Integer, String> cricketSentenceParts;

    CricketSentenceProviderImp(Map<Integer, String> cricketSentences, Map<Integer, String> cricketSentenceParts) {
        this.cricketSentences = cricketSentences;
        this.cricketSentenceParts = cricketSentenceParts;
    }

    /**
     * The raw form is a template id followed by key:value items, separated by semicolons. Example:
     * raw 5;team:1;num:20 with template 5 "[:team] won by [:num]" gives the home name followed by
     * " won by 20". The method returns null when the id is not in the map. For team, the value 1
     * picks the home name and any other value picks the away name; num is inserted as is; wonby is
     * looked up in the parts map.
     */
    private String parseCricketSentence(EventModel e) {
        String sentence = null;
        String[] items = e.cricketSentenceRaw.split(";");
        int sentenceId = NumberUtils.parseIntSafe(items[0]);
        if (cricketSentences.containsKey(sentenceId)) {
            String part = null;
            sentence = cricketSentences.get(sentenceId);
            for (int s = 1; s < items.length; s++) {
                String[] value = items[s].split(":");
                if ("team".equals(value[0]) && value.length > 1) {
                    part = "1".equals(value[1]) ? e.homeNameRaw : e.awayNameRaw;
                } else if ("num".equals(value[0]) && value.length > 1) {
                    part = value[1];
                } else if ("wonby".equals(value[0]) && value.length > 1) {
                    part = cricketSentenceParts.get(NumberUtils.parseIntSafe(value[1]));
                }
                // A null part leaves the sentence unchanged, as happens for a wonby id that is
                // missing from the parts map.
                sentence = part != null ? sentence.replace("[:" + value[0] + "]", part) : sentence;
            }
        }
        return sentence;
    }

    @Override
    public String build(EventModel e) {
        // The live sentence is used only when it is set and the event's merged stage is live;
        // otherwise the cached or parsed template is used.
        if (e.cricketLiveSentence != null && e.mergeStageType == EventStageType.live.getId()) {
            e.extraInfo = e.cricketLiveSentence;
        } else {
            e.extraInfo = buildFromParts(e);
        }
        return e.extraInfo;
    }

    private String buildFromParts(EventModel e) {
        // Parsing runs only while the cache is null, so a null result is parsed again on the next
        // call.
        if (e.cricketSentence == null && e.cricketSentenceRaw != null) {
            e.cricketSentence = parseCricketSentence(e);
        }
        return e.cricketSentence;
    }
}

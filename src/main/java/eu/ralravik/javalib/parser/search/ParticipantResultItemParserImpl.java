/*
 * Turns one participant search-result JSON object into a ParticipantResultItemModel and passes it
 * to the listener. It reads the common fields and falls back to a logo chosen by participant type
 * and gender when the item has no image. The model is built in two steps: one factory makes a
 * generic result item, and the other wraps it with the id and the type.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ParticipantResultItemParserImpl implements ResultItemParser {
    private final OnNewItemListener<ParticipantResultItemModel> onNewItemListener;
    private final ParticipantLogoResolver participantLogoResolver;
    private final ParticipantResultItemModelFactory participantResultItemModelFactory;
    private final ResultItemModelFactory resultItemModelFactory;

    public ParticipantResultItemParserImpl(
            OnNewItemListener<ParticipantResultItemModel> onNewItemListener,
            ParticipantLogoResolver participantLogoResolver,
            ParticipantResultItemModelFactory participantResultItemModelFactory,
            ResultItemModelFactory resultItemModelFactory) {
        this.onNewItemListener = onNewItemListener;
        this.participantLogoResolver = participantLogoResolver;
        this.participantResultItemModelFactory = participantResultItemModelFactory;
        this.resultItemModelFactory = resultItemModelFactory;
    }

    @Override
    public void parse(JSONObject item) throws JSONException {

        // If "image" cannot be read, the exception is swallowed and imagePath keeps the string
        // "null", which the check below treats as no image.
        String imagePath = "null";
        try {
            imagePath = item.getString("image");
        }catch (JSONException e){
        }

        // These keys have no fallback, so a JSONException here leaves the method before the
        // listener is called.
        String name = item.getString("name");
        String countryName = item.getString("country_name");
        String sportId = item.getString("sport_id");
        int participantTypeId = NumberUtils.parseIntSafe(item.getString("participant_type_id"));
        // For example, an item whose image is "null", with participant type 2 and gender 1, gets
        // participantLogoResolver.getLogo(2, 1); gender_id is read only on this path.
        if (imagePath.equals("null")) {
            int genderId = NumberUtils.parseIntSafe(item.getString("gender_id"));
            imagePath = participantLogoResolver.getLogo(participantTypeId, genderId);
        }

        String id = item.getString("id");

        int sportIdI = NumberUtils.parseIntSafe(sportId);

        ParticipantResultItemModel p = this.participantResultItemModelFactory.make(
                id,
                participantTypeId,
                resultItemModelFactory.make(imagePath, name, countryName, sportIdI)
        );
        onNewItemListener.onNewItem(p);
    }
}

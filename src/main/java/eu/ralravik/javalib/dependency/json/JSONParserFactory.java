package eu.ralravik.javalib.dependency.json;

import java.util.List;
import java.util.Map;

/**
 * Parses JSON text of push messages.
 */
public interface JSONParserFactory {

    /**
     * @return the values of a JSON object keyed by name
     */
    Map<String, String> make(String json);

    /**
     * @return the items of a JSON array
     */
    List<String> makeArr(String json);
}

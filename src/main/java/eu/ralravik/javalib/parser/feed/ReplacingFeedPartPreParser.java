/*
 * Collects placeholder texts from values of one designated key and substitutes {name} placeholders
 * in other values and in whole feed parts. A value of that key such as "{X}_Some_text" stores
 * "Some_text" under "{X}" and is itself dropped by returning null. Values of keys accepted by the
 * recognizer, and all feed parts, have every known placeholder replaced. One unknown placeholder
 * turns the whole result into null, and for a keyed value the listener is also told.
 */
package eu.ralravik.javalib.parser.feed;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacingFeedPartPreParser implements FeedPartPreParser {
    /**
     * Matches a brace-enclosed name of letters, digits and hyphens. Group 0 includes the braces
     * and is the lookup key.
     */
    private static final Pattern localizedKeyPattern = Pattern.compile("\\{([a-zA-Z\\-0-9]*)\\}");
    private final String replaceKeyIdent;
    private Map<String, String> nameData = new HashMap<String, String>();
    private final InvalidKeyValueListener invalidKeyValueListener;
    private final KeyWithReplaceableValueRecognizer keyWithReplaceableValueRecognizer;

    public ReplacingFeedPartPreParser(String replaceKeyIdent, InvalidKeyValueListener invalidKeyValueListener, KeyWithReplaceableValueRecognizer keyWithReplaceableValueRecognizer) {
        this.replaceKeyIdent = replaceKeyIdent;
        this.invalidKeyValueListener = invalidKeyValueListener;
        this.keyWithReplaceableValueRecognizer = keyWithReplaceableValueRecognizer;
    }

    @Override
    public String preParse(String key, String value, Object context) {
        if (key.equals(replaceKeyIdent)) {
            // The limit of 2 splits only at the first underscore, so underscores inside the text
            // are kept. A value without an underscore stores nothing but is still dropped.
            String[] vd = value.split("\\_", 2);
            if (vd.length > 1) {
                nameData.put(vd[0], vd[1]);
            }
            value = null;
        } else if(keyWithReplaceableValueRecognizer.isKeyWithReplaceableValue(key, context)){
            value = replaceInString(value);
            if(value == null){
                invalidKeyValueListener.notifyKeyWithInvalidValue(key);
            }
        }
        return value;
    }


    @Override
    public String preParseFeedPart(String feedPart) {
        return replaceInString(feedPart);
    }

    private String replaceInString(String value) {
        Matcher m = ReplacingFeedPartPreParser.localizedKeyPattern.matcher(value);
        while (m.find()) {
            if (nameData.containsKey(m.group(0))) {
                // replaceAll swaps every occurrence of this placeholder at once. quoteReplacement
                // keeps any $ or \ in the stored text literal.
                value = value.replaceAll("\\{" + m.group(1) + "\\}", Matcher.quoteReplacement(nameData.get(m.group(0))));
            } else {
                value = null;
                break;
            }
        }
        return value;
    }


    public interface KeyWithReplaceableValueRecognizer {
        boolean isKeyWithReplaceableValue(String key, Object context);
    }

    public interface InvalidKeyValueListener {
        void notifyKeyWithInvalidValue(String key);
    }
}

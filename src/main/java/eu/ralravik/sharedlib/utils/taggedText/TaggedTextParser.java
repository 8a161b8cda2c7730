/*
 * Splits a string marked with bracket tags such as [b]text[/b] or [url=value]text[/url] into runs,
 * handed in order to a TaggedText callback. Tags do not nest: while one is open, other opening
 * tags are dropped except br, and a closing tag counts only if it matches the open one. Untagged
 * text is sent with a null tag, and br is sent as an empty run.
 */
package eu.ralravik.sharedlib.utils.taggedText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaggedTextParser {

    private static final String REGEX_TAG_NAME = "\\/?\\w+";
    private static final String REGEX_TAG_VALUE = "\\=[^\\]]+";
    /**
     * Matches [name], [/name] or [name=value]; group 1 is the name with any leading slash, and
     * group 2 is the value including its '='.
     */
    private static final String REGEX_TAG = "\\[(" + REGEX_TAG_NAME + ")(" + REGEX_TAG_VALUE + ")?\\]";

    private TaggedTextParser() {
        // Private constructor to prevent instantiation
    }

    public static void parse(String inputString, TaggedText taggedText) {
        Pattern pattern = Pattern.compile(REGEX_TAG);
        Matcher matcher = pattern.matcher(inputString);

        int previousEndOfMatch = 0;
        String linkText = "";
        String currentTag = null;
        String currentTagOptionalValue = null;

        while (matcher.find()) {
            // Lowercased, so [B] and [b] are treated alike, both when opening and when matching
            // the closing tag.
            String tagName = matcher.group(1).toLowerCase();
            String tagValue = matcher.group(2);
            int startOfMatch = matcher.start();

            // Append text between matches, if any
            if (startOfMatch > previousEndOfMatch) {
                // Text between tags builds up here until a tag decides whether it is plain text or
                // belongs to the open tag.
                linkText += inputString.substring(previousEndOfMatch, startOfMatch);
            }

            boolean closingTag = tagName.charAt(0) == '/';
            if (closingTag) {
                if (tagName.substring(1).equals(currentTag)) {
                    // End of tag, append text, reset following data
                    if (!linkText.isEmpty()) {
                        // substring(1) strips the '=' captured in group 2; for example,
                        // [url=x]go[/url] yields appendText("go", "url", "x").
                        taggedText.appendText(linkText, currentTag, currentTagOptionalValue!=null?currentTagOptionalValue.substring(1):null);
                    }
                    linkText = "";
                    currentTag = null;
                    currentTagOptionalValue = null;
                }
            } else {
                // Opening tag
                if (currentTag == null) {
                    if (!linkText.isEmpty()) {
                        taggedText.appendText(linkText, null, null);
                    }
                    linkText = "";

                    // New line tag has no closing tag, it is emitted immediately
                    if(tagName.equals(TaggedText.TAG_NEW_LINE)) {
                        taggedText.appendText("", tagName, null);
                    } else {
                        currentTag = tagName;
                        currentTagOptionalValue = tagValue;
                    }
                } else {
                    // With a tag open, only br is handled: the text so far is flushed under the
                    // open tag with a null value, and the tag stays open. Any other opening tag is
                    // discarded.
                    if(tagName.equals(TaggedText.TAG_NEW_LINE)) {
                        if(!linkText.isEmpty()) {
                            taggedText.appendText(linkText, currentTag, null);
                        }
                        linkText = "";
                        taggedText.appendText("", tagName, null);
                    }
                }
            }
            previousEndOfMatch = matcher.end();
        }
        // Append remaining text after the last tag, if any
        if (previousEndOfMatch < inputString.length() || !linkText.isEmpty()) {
            taggedText.appendText(linkText + inputString.substring(previousEndOfMatch), null, null);
        }
    }
}

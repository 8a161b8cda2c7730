/*
 * Receives parsed text runs one at a time, each with its tag name, or null for plain text, and the
 * text after '=' in the tag, if any.
 */
package eu.ralravik.sharedlib.utils.taggedText;

public interface TaggedText {

    String TAG_LINK = "url";
    String TAG_LINK_BOLD = "urlb";
    String TAG_BOLD = "b";
    String TAG_ITALIC = "i";
    String TAG_BOLD_ITALIC = "bi";
    String TAG_STRIKE = "s";
    String TAG_BOLD_STRIKE = "bs";
    String TAG_ITALIC_STRIKE = "is";
    String TAG_NEW_LINE = "br";

    void appendText(String text, String tagName, String optionalTagValue);
}

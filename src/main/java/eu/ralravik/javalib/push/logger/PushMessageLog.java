/*
 * Mutable record of one received push message: text, validity flag, time and source.
 */
package eu.ralravik.javalib.push.logger;

public interface PushMessageLog {
    void setText(String text);

    void setIsValid(boolean isValid);

    void setTime(long time);

    String getText();

    boolean getIsValid();

    long getTime();

    String getSource();

    void setSource(String source);

}

/*
 * Field-backed PushMessageLog. Nothing is validated, and each setter simply replaces its field.
 */
package eu.ralravik.javalib.push.logger;

public class PushMessageLogImpl implements PushMessageLog {
    private String text;
    private boolean isValid;
    private long time;
    private String source;

    /**
     * Leaves text and source null, isValid false and time 0; PushLoggerImpl fills them through the
     * setters after PushLogItemFactory.makeNew.
     */
    public PushMessageLogImpl() {
    }

    /**
     * The argument order differs from the stored string, where time comes first;
     * PushLogItemFactory maps the positions.
     */
    public PushMessageLogImpl(String text, boolean isValid, long time, String source) {
        this.text = text;
        this.isValid = isValid;
        this.time = time;
        this.source = source;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean getIsValid() {
        return isValid;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }
}

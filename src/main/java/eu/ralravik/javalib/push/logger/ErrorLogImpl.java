/*
 * Mutable holder for one logged error: message, timestamp and exception text, filled either all at
 * once by the parsing constructor or one field at a time through setters.
 */
package eu.ralravik.javalib.push.logger;

public class ErrorLogImpl implements ErrorLog {
    private String msg;
    private long time;
    private String exception;

    /**
     * Leaves both strings null and time 0 until the setters run; ErrorLogItemFactory.makeNew hands
     * this blank item to PushLoggerImpl.
     */
    public ErrorLogImpl() {
    }

    public ErrorLogImpl(String msg, long time, String exception) {
        this.msg = msg;
        this.time = time;
        this.exception = exception;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void setException(String exception) {
        this.exception = exception;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getException() {
        return exception;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}

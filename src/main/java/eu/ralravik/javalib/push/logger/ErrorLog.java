package eu.ralravik.javalib.push.logger;

/**
 * One logged push error.
 */
public interface ErrorLog {

    void setMsg(String msg);

    /**
     * The exception is kept as text, not as a Throwable.
     */
    void setException(String exception);

    void setTime(long time);

    long getTime();

    String getException();

    String getMsg();
}

package eu.ralravik.javalib.dependency;

public interface LoggerHandler {

    void log(String message);

    void logCrashlytics(String message);
}

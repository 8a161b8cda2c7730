package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

public interface EntryPointManager {

    ExecutorHandler getExecutorHandler();

    LoggerHandler getLoggerHandler();

    /**
     * @return a new load controller
     */
    LoadController getLoadController();
}

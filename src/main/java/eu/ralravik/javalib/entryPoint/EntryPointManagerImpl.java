/*
 * Holds the executor and logger given at construction and builds load controllers from them.
 * getLoadController makes a new LoadControllerImpl on every call, so callers never share waiting
 * or stopped state.
 */
package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.ExecutorHandler;
import eu.ralravik.javalib.dependency.LoggerHandler;

public class EntryPointManagerImpl implements EntryPointManager {

    private final ExecutorHandler executorHandler;
    private final LoggerHandler loggerHandler;

    public EntryPointManagerImpl(ExecutorHandler executorHandler, LoggerHandler loggerHandler) {
        this.executorHandler = executorHandler;
        this.loggerHandler = loggerHandler;
    }

    @Override
    public ExecutorHandler getExecutorHandler() {
        return executorHandler;
    }

    @Override
    public LoggerHandler getLoggerHandler() {
        return loggerHandler;
    }

    @Override
    public LoadController getLoadController() {
        return new LoadControllerImpl(getExecutorHandler(), getLoggerHandler());
    }

}

package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

/**
 * Updater implementation with empty methods, for quick use. Subclasses may override
 * only the methods they need.
 *
 * @param <T> mostly same as updater generic type
 */
public class DummyUpdaterImplementation<T> implements UpdaterImplementation<T> {

	@Override
	public void beforeStopImpl() { }

	@Override
	public void beforeStartImpl() { }

	@Override
	public void startImpl() { }

	@Override
	public void pauseImpl() { }

	@Override
	public void resumeImpl() { }

	@Override
	public void resumeInNetworkError() { }

	@Override
	public void stopImpl() { }

	@Override
	public T getData() { return null; }

	@Override
	public void onFeedReady(Response response) {}

	@Override
	public void onFeedFail(Response response) {}

	@Override
	public void refreshImpl() { }

	@Override
	public void logImpl(String msg) { }

}

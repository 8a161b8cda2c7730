package eu.ralravik.javalib.net.downloader;

import eu.ralravik.javalib.dependency.HandlerWrapper;

/**
 * Polls the progress provider on the handler every updateInterval milliseconds and reports percent
 * changes, with -1 for failure and 100 for completion.
 */
public class DownloadProgressCheckerImpl implements DownloadProgressChecker {

	private final DownloadProgressProvider progressProvider;
	private final ProgressChangeListener listener;
	private final HandlerWrapper handler;
	private final int updateInterval;

	private Runnable updateRunnable = new Runnable() {

		// Starts at 0, so an initial status of 0 is not reported to the listener.
		private int lastProgress;

		@Override
		public void run() {
			int downloadStatus = checkDownloadStatus();
			if (lastProgress != downloadStatus) {
				listener.onProgressChange(downloadStatus);
			}
			// Polling stops for good at -1 or 100; start must be called again to resume it.
			if (downloadStatus != -1 && downloadStatus != 100) { // not failed and not completed
				// download still running, check again after update interval
				postUpdate();
			}
			lastProgress = downloadStatus;
		}
	};

	public DownloadProgressCheckerImpl(HandlerWrapper handler, DownloadProgressProvider progressProvider,
			ProgressChangeListener listener, int updateInterval) {
		this.progressProvider = progressProvider;
		this.listener = listener;
		this.handler = handler;
		this.updateInterval = updateInterval;
	}

	@Override
	public void start() {
		postUpdate();
	}

	private void postUpdate() {
		this.handler.postDelayed(updateRunnable, this.updateInterval);
	}

	private int checkDownloadStatus() {
		DownloadProgressProvider.DownloadProgress regularDownloadProgress = progressProvider.getProgress();
		boolean isRunning = regularDownloadProgress.isRunning();
		int percentsDownloaded;
		if (!isRunning) {
			// download is completed
			percentsDownloaded = 100;
		} else {
			int downloaded = regularDownloadProgress.getDownloadedSize();
			int size = regularDownloadProgress.getTotalSize();
			// A negative downloaded size means failure and is reported as -1 even though the
			// provider says it is running.
			if (downloaded < 0) {
				// download is still running, but not started succesfully
				percentsDownloaded = -1;
			} else {
				// Unknown total size shows 0 rather than dividing by zero.
				if (size < 1) {
					// download running, but total size is not known yet
					percentsDownloaded = 0;
				} else { // download in progress
					// percentsDownloaded is computed
					percentsDownloaded = (int) (downloaded * 100L / size);
				}
			}
		}
		return percentsDownloaded;
	}

}

/*
 * Runs the in-app self-update: the config listener delivers an update URL, and the service either
 * reattaches to a download already in progress or asks the user on an EventListActivity whether to
 * update. On confirm, an APK already stored under files/installation/app.apk is installed if its
 * package, signatures and version name match. Otherwise it is downloaded there through
 * FileDownloader, with progress shown in ApkUpdateProgressDialog. The download id is persisted in
 * DownloadInfoStorage so a later instance can reattach, and -1 marks that no download is tracked.
 * subscribe must be called to receive URLs, and recycleAndUnsubscribe tears the listener and
 * dialogs down.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.SimpleDialogFactory;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.net.downloader.Callbacks;
import eu.ralravik.RalraVik_cz.net.downloader.FileDownloader;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.service.apkSelfUpdate.ApkUpdateProgressDialog;
import eu.ralravik.javalib.service.apkSelfUpdate.DownloadInfoStorage;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApkUpdateService {

	/**
	 * MIME type set together with the APK Uri on the install intent.
	 */
	private static final String DATA_TYPE_APK = "application/vnd.android.package-archive";
	/**
	 * The same name and folder are passed to FileDownloader and used by getDownloadedApk to locate
	 * the file.
	 */
	private static final String APK_FILE_NAME = "app.apk";
	private static final String INSTALLATION_FOLDER = "installation";

	private final FileDownloader fileDownloader;
	/**
	 * Recreated for every update URL that arrives while no download is active; any previous one is
	 * dismissed first.
	 */
	@Nullable
	private AlertDialog apkUpdateDialog;
	/**
	 * Stays null until the user confirms or a reattach finds an EventListActivity, so every
	 * callback checks it before use.
	 */
	@Nullable
	private ApkUpdateProgressDialog apkUpdateProgressDialog;
	private final DownloadInfoStorage downloadInfoStorage;
	private final UpdateConfigListener updateConfigListener;

	/**
	 * One callback instance serves both new downloads and reattached ones, so all of them update
	 * the same progress dialog.
	 */
	private Callbacks fileDownloaderCallback = new Callbacks() {

		// Dialog calls are posted through this main-looper handler so they run on the UI thread
		// whichever thread reports the download.
		private Handler callbacksHandler = new Handler(Looper.getMainLooper());

		@Override
		public void onFinished(Uri uri) {
			super.onFinished(uri);

			Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("Downloaded new apk file from: " + getUrl());
				}
			});

			// Stops config updates once the download ends, so the same URL does not raise the
			// dialog again.
			unsubscribe();
			callbacksHandler.post(new Runnable() {
				@Override
				public void run() {
					if (apkUpdateProgressDialog != null) {
						apkUpdateProgressDialog.setProgress(100);
						apkUpdateProgressDialog.hide();
					}

					// The expected version comes from the URL. Installation proceeds only if the
					// file matches it, and a file that fails the package or signature check is
					// deleted inside compareVersionWithApkFile.
					if (compareVersionWithApkFile(getVersionFromUrl(getUrl()))) {
						LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
							@Override
							public void run(LsFragmentActivity activity) {
								updateFromDownloadedApk();
							}
						});
					}
				}
			});
			// Runs before the posted runnable. Clearing the id keeps appendToActiveDownload from
			// trying to reattach to a finished download.
			downloadInfoStorage.saveDownloadId(-1);
		}

		@Override
		public void onFail() {
			super.onFail();
			unsubscribe();
			callbacksHandler.post(new Runnable() {
				@Override
				public void run() {
					if (apkUpdateProgressDialog != null) {
						apkUpdateProgressDialog.hide();
					}
				}
			});
			downloadInfoStorage.saveDownloadId(-1);
		}

		@Override
		public void onProgressChange(final int progress) {
			super.onProgressChange(progress);

			callbacksHandler.post(new Runnable() {
				@Override
				public void run() {
					if (apkUpdateProgressDialog != null) {
						apkUpdateProgressDialog.setProgress(progress);
					}
				}
			});
		}

		@Override
		public void onStart(DownloadInfo downloadInfo) {
			super.onStart(downloadInfo);
			// Persisting the id lets a later ApkUpdateService find this download through
			// appendToActiveDownload.
			downloadInfoStorage.saveDownloadId(downloadInfo.downloadId);

		}
	};

	/**
	 * Captures the digits and dots between the last underscore and a trailing ".apk". For
	 * "app_2.3.1.apk", [0-9.]* first takes "2.3.1.", then backtracks to "2.3.1" so that "\.apk"
	 * can match.
	 */
	private static final Pattern APP_VERSION_PATTERN = Pattern.compile(".*_([0-9.]*)\\.apk$");
	private UpdateConfigListener.OnUpdate onUpdate = new UpdateConfigListener.OnUpdate() {
		@Override
		public void onUpdate(String url) {
			showDialog(url);
		}
	};


	public ApkUpdateService(DownloadInfoStorage downloadInfoStorage, FileDownloader fileDownloader, UpdateConfigListener updateConfigListener) {
		this.fileDownloader = fileDownloader;
		this.fileDownloaderCallback.setVisibleInDownloadUI(true);
		this.downloadInfoStorage = downloadInfoStorage;
		this.updateConfigListener = updateConfigListener;
	}


	/**
	 * If the file is missing, nothing happens. The installer is started from the application
	 * context, which is why the intent carries FLAG_ACTIVITY_NEW_TASK.
	 */
	private void updateFromDownloadedApk() {
		File file = getDownloadedApk();
		if (file.exists()) {
			Context context = App.getInstance().getApplicationContext();
			Intent intent = createInstallationIntent(context, file);
			context.startActivity(intent);
		}
	}

	/**
	 * Logs only when a file existed and delete returned true.
	 */
	public static void removeApk() {
		File file = getDownloadedApk();
		if (file.exists() && file.delete()) {
			Kocka.log(Level.INFO, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("APK file successfully deleted.");
				}
			});
		}
	}


	public void subscribe() {
		updateConfigListener.subscribe(onUpdate);
	}

	/**
	 * Only stops listening and closes dialogs; this method does not touch the download or the
	 * stored download id.
	 */
	public void recycleAndUnsubscribe() {
		updateConfigListener.unsubscribe();

		if (apkUpdateDialog != null && apkUpdateDialog.isShowing()) {
			apkUpdateDialog.dismiss();
		}

		if (apkUpdateProgressDialog != null) {
			apkUpdateProgressDialog.hide();
		}
	}

	private void showDialog(final String url) {
		// While a download is running, the confirmation is skipped. If no progress dialog exists
		// yet, the queued task only creates one for an EventListActivity, and it is shown by a
		// later call.
		if (appendToActiveDownload()) {
			if (apkUpdateProgressDialog != null) {
				apkUpdateProgressDialog.show();
			} else {
				LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
					@Override
					public void run(LsFragmentActivity activity) {
						if (activity instanceof EventListActivity) {
							apkUpdateProgressDialog = new ApkUpdateProgressDialogImpl(activity);
						}
					}
				});
			}
		} else {
			// Only an EventListActivity hosts the dialog; for other activity types the task does
			// nothing.
			LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
				@Override
				public void run(LsFragmentActivity activity) {
					if (activity instanceof EventListActivity) {
						if (apkUpdateDialog != null) {
							// Dismissing the old dialog runs its dismiss listener, which
							// unsubscribes from config updates.
							apkUpdateDialog.dismiss();
						}
						apkUpdateDialog = createApkUpdateDialog(activity, url);
						apkUpdateDialog.show();
					}
				}
			});
		}
	}

	private AlertDialog createApkUpdateDialog(final Activity activity, final String url) {

		AlertDialog dialog = new SimpleDialogFactory(activity, Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_TITLE"),
				Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_MESSAGE"),
				Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_UPDATE_BUTTON"),
				Translate.get("TRANS_PORTABLE_UNSUPPORTED_VERSION_DIALOG_CANCEL_BUTTON"),
				null,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int which) {
						// Every click ends in di.dismiss(), and the dismiss listener then
						// unsubscribes, so both choices stop further config updates.
						switch (which) {
							case DialogInterface.BUTTON_NEGATIVE:
								unsubscribe();
								break;
							case DialogInterface.BUTTON_POSITIVE:
								// Created before downloadAndInstallApk, because that method calls
								// show on it without a null check.
								apkUpdateProgressDialog = new ApkUpdateProgressDialogImpl(activity);
								downloadAndInstallApk(url);
								break;
						}
						di.dismiss();
					}
				}, null)
				.create();

		// Back or outside-touch cancellation also stops config updates.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface di) {
				unsubscribe();
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface di) {
				unsubscribe();
			}
		});

		return dialog;
	}

	private Intent createInstallationIntent(Context context, File file) {
		Intent intentUpdate = new Intent(Intent.ACTION_VIEW);

		final Uri uri;
		// From Android N on, the installer gets a content Uri from FileProvider with authority
		// packageName + ".fileprovider" and a read grant. Older versions pass a file Uri and run
		// FileUtils.makeDirRXForAll on the file instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
			intentUpdate.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			uri = Uri.fromFile(file);
			intentUpdate.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			FileUtils.makeDirRXForAll(file);
		}

		intentUpdate.setDataAndType(uri, DATA_TYPE_APK);
		return intentUpdate;
	}

	/**
	 * Returns true only when the file exists, parses as an APK, matches the installed package and
	 * signatures, and compareVersions gives 0 against its versionName. A file that fails to parse
	 * or does not match is deleted.
	 */
	private boolean compareVersionWithApkFile(final String version) {
		boolean result = false;
		final File file = getDownloadedApk();

		if (file.exists()) {
			final PackageInfo info = App.getContext().getPackageManager()
					.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);

			// getPackageArchiveInfo returns null when the file cannot be parsed as an APK.
			if (info == null) {
				Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
					@Override
					public void onEnabled(LogManager manager) {
						manager.log("Invalid apk info");
					}
				});
				removeApk();
			} else if (!isSignedAsInstalledApp(info)) {
				Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
					@Override
					public void onEnabled(LogManager manager) {
						manager.log("Apk package or signature does not match installed app");
					}
				});
				removeApk();
			} else {
				Kocka.log(Level.DEBUG, new LogCallback() {
					@Override
					public void onEnabled(LogManager manager) {
						manager.log("DownloadedAPK: VersionCode : " + info.versionCode + ", VersionName : " + info.versionName
								+ ", Expected: " + version);
					}
				});
				if (Common.compareVersions(version, info.versionName) == 0) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * The caller must set apkUpdateProgressDialog first; the only caller does so in the
	 * positive-button handler.
	 */
	private void downloadAndInstallApk(String url) {
		if (compareVersionWithApkFile(getVersionFromUrl(url))) {
			updateFromDownloadedApk();
		} else {
			apkUpdateProgressDialog.show();
			// Reattaching to a running download keeps a second download of the same file from
			// starting.
			if (!appendToActiveDownload()) {
				fileDownloader.load(url, APK_FILE_NAME, INSTALLATION_FOLDER, fileDownloaderCallback, true);
			}
		}
	}

	/**
	 * A stored id whose download is paused is removed and cleared, which returns false so a fresh
	 * download starts. A stored -1 also returns false; otherwise the result tells whether the
	 * callback was attached to a running download.
	 */
	private boolean appendToActiveDownload() {
		boolean isAppended = false;

		final long activeDownloadId = downloadInfoStorage.loadDownloadId();
		if (fileDownloader.removeIfPaused(activeDownloadId)) {
			downloadInfoStorage.saveDownloadId(-1);
		} else if (activeDownloadId != -1) {
			isAppended = fileDownloader.addCallbackToActiveDownloadIfExists(activeDownloadId, APK_FILE_NAME,
					INSTALLATION_FOLDER, fileDownloaderCallback, true);
		}

		return isAppended;
	}

	/**
	 * Returns "" when the URL has no such suffix. The pattern has one group and ends with $, so
	 * the first find is the only match that can occur.
	 */
	private String getVersionFromUrl(String url) {
		String version = "";
		final Matcher matcher = APP_VERSION_PATTERN.matcher(url);
		while (matcher.find()) {
			if (matcher.groupCount() > 0) {
				version = matcher.group(1);
				break;
			}
		}

		return version;
	}

	private void unsubscribe() {
		updateConfigListener.unsubscribe();
	}

	/**
	 * Requires the same package name, a non-empty signature array, and signature arrays equal
	 * element by element to the installed app's. A lookup failure counts as a mismatch.
	 */
	private static boolean isSignedAsInstalledApp(PackageInfo archiveInfo) {
		Context context = App.getContext();
		String packageName = context.getPackageName();
		if (!packageName.equals(archiveInfo.packageName)
				|| archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			return Arrays.equals(installed.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Always resolves to <filesDir>/installation/app.apk without creating anything, so callers
	 * check exists().
	 */
	private static File getDownloadedApk() {
		File f = new File(App.getContext().getFilesDir(), INSTALLATION_FOLDER);
		return new File(f, APK_FILE_NAME);
	}
}

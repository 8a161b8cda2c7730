/*
 * Implements the library FileSystem on Android. Asset names resolve to raw resources of the app's
 * own package through android.resource URIs. assetExists probes by opening a stream.
 * copyFileFromAssets copies a raw resource to a target path, makes it readable by all users and
 * passes it to FileUtils' notification-sound helper. Plain path checks and file creation go
 * straight through java.io.File.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;
import android.net.Uri;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.dependency.UriImpl;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.io.IOException;

public class FileSystemImpl implements FileSystem {

	private final Context context;

	public FileSystemImpl(Context context) {
		this.context = context;
	}

	@Override
	public File makeFile(File dir, String subDir) {
		// The library File is turned back into a java.io.File path, and subDir is appended as a
		// child name.
		return new FileImpl(new java.io.File(dir.getAbsolutePath()), subDir);
	}

	@Override
	public boolean assetExists(String name) {
		Uri uri = Uri.parse("android.resource://" + context.getPackageName()
				+ "/raw/" + name);
		try {
			// Opening and closing the stream is the existence test. A missing resource raises
			// FileNotFoundException, which is an IOException, so the method returns false.
			context.getContentResolver().openInputStream(uri).close();
			return true;
		} catch (IOException e) {
			ThrowableExtension.printStackTrace(e);
		}
		return false;
	}

	@Override
	public boolean copyFileFromAssets(String name, File targetFile) {
		// getAssetsFileUri builds a library UriImpl, whose string is parsed back into an Android
		// Uri for the content resolver.
		Uri uri = Uri.parse(getAssetsFileUri(name).getUriString());
		java.io.File file = new java.io.File(targetFile.getAbsolutePath());
		try {
			FileUtils.copyFile(file,
					context.getContentResolver().openAssetFileDescriptor(uri,"r").createInputStream());
			// The second argument false grants read access to every user, not only the owner.
			file.setReadable(true, false);
			FileUtils.makeNotificationSoundPathExecutable(file);
			return true;
		} catch (IOException e) {
			// A failure is logged to Crashlytics as a warning and reported to the caller as false.
			Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("Cannot load notification sound!");
				}
			});
			ThrowableExtension.printStackTrace(e);
		}
		return false;
	}

	@Override
	public boolean fileExists(String path) {
		// A relative path is resolved against the process working directory.
		return new java.io.File(path).exists();
	}

	@Override
	public eu.ralravik.javalib.dependency.Uri getAssetsFileUri(String name) {
		return new UriImpl("android.resource://" + context.getPackageName() + "/raw/" + name);
	}
}

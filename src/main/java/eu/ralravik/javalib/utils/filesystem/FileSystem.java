package eu.ralravik.javalib.utils.filesystem;

import eu.ralravik.javalib.dependency.Uri;

/**
 * Abstracts asset and file access so callers can work with assets and external storage without
 * touching the platform directly.
 */
public interface FileSystem {
    /**
     *
     * @param from file name from android assets
     * @param to file in the external storage
     * @return true if copy was successful, false otherwise
     */
    boolean copyFileFromAssets(String from, File to);

    boolean assetExists(String name);

    /**
     * Takes a full path string rather than a File.
     */
    boolean fileExists(String path);

    Uri getAssetsFileUri(String fileName);

    /**
     *
     * @param parentDir parent directory
     * @param child child file name
     * @return new File object for further use
     */
    File makeFile(File parentDir, String child);
}

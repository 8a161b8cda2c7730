package eu.ralravik.javalib.utils.filesystem;

/**
 * Platform-free view of a file, shaped like java.io.File.
 */
public interface File {

    boolean exists();

    String getAbsolutePath();

    long length();

    File[] listFiles(FileFilter fileFilter);

    boolean delete();
}

package eu.ralravik.javalib.utils.filesystem;

public interface FileFilter {

    /**
     * True keeps the file in the listFiles result.
     */
    boolean accept(File file);
}

/*
 * Adapts java.io.File to the library's File interface by passing each call to one wrapped file.
 * listFiles wraps each result in a new FileImpl and never returns null. Equality and hash follow
 * the wrapped pathname, so two wrappers of the same path compare equal.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileFilter;

public class FileImpl implements File {

    private final java.io.File file;

    public FileImpl(java.io.File file, String child) {
        // child is resolved against the given parent directory.
        this.file = new java.io.File(file, child);
    }

    public FileImpl(String absolutePath) {
        file = new java.io.File(absolutePath);
    }

    public FileImpl(java.io.File file) {
        this.file = file;
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public File[] listFiles(final FileFilter fileFilter) {
        // Each candidate is wrapped only so the library filter can judge it; accepted files are
        // wrapped again below.
        java.io.File[] files = file.listFiles(new java.io.FileFilter() {
            @Override
            public boolean accept(java.io.File file) {
                return fileFilter.accept(new FileImpl(file));
            }
        });
        File[] returnValue;
        // java.io.File.listFiles returns null when the path is not a readable directory. That case
        // becomes an empty array.
        if (files == null) {
            returnValue = new File[0];
        } else {
            returnValue = new File[files.length];
            for (int i = 0; i < files.length; i++) {
                returnValue[i] = new FileImpl(files[i]);
            }
        }
        return returnValue;
    }

    @Override
    public boolean delete() {
        return file.delete();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a FileImpl.
        if (o == null || getClass() != o.getClass()) return false;

        FileImpl file1 = (FileImpl) o;

        // java.io.File equality compares abstract pathnames, not canonical paths or contents, so
        // "a/../b" differs from "b".
        return file.equals(file1.file);

    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}

/*
 * Static helpers for deleting and creating folders, deleting a single file, reading a file's size
 * and splitting a file name at its last dot. Errors are caught inside each method and turned into
 * a fallback result (false or 0), or are just printed.
 */
package com.tellalin.tools.downloader.utils;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class FileUtils {
    /**
     * Acts only on directories: a path to a plain file or a missing path is left untouched.
     * Children are deleted first, recursing into subfolders, because a directory can only be
     * removed once it is empty. An exception stops the walk, and any files already deleted stay
     * deleted.
     */
    private static void deleteFolder(File file) {
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File item : files) {
                    if (item.isDirectory()) {
                        deleteFolder(item);
                    } else {
                        item.delete();
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFolder(String folderPath) {
        try {
            File file = new File(folderPath);
            deleteFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean createIfNotExist(String folderPath) {
        try {
            File file = new File(folderPath);
            // Returns true when anything already exists at the path, or when mkdirs creates the
            // folder and any missing parents.
            return file.exists() || file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            // A missing file gives false rather than counting as deleted.
            return file.exists() && file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the text after the last dot. "a.tar.gz" gives "gz". A name with no dot, or one
     * ending in a dot such as "name.", is returned unchanged, and so are null and "".
     */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < (filename.length() - 1)) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Returns 0 both for a missing file and when an exception is thrown, so 0 does not tell an
     * empty file apart from an absent one.
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                size = file.length();
            }
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * Cuts the name at its last dot. "movie.mp4" gives "movie", "a.tar.gz" gives "a.tar" and
     * "name." gives "name". A name with no dot comes back whole.
     */
    public static String getNoExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < (filename.length())) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }
}

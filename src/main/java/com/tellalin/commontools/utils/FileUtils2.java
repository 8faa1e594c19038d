package com.tellalin.commontools.utils;

import com.tellalin.tools.downloader.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small file helpers on plain paths. Not app.download.FileUtils2, which holds the download file
 * name and file type helpers.
 */
public abstract class FileUtils2 {
    /**
     * Creates the directory and its missing parents; true when it exists afterwards.
     */
    public static boolean ensureDirectory(String dirPath) {
        if (dirPath == null || dirPath.isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isDirectory2(String path) {
        return path != null && !path.isEmpty() && new File(path).isDirectory();
    }

    /**
     * Deletes the file (or an empty directory); true when something was deleted.
     */
    public static boolean deleteFile(String path) {
        return path != null && !path.isEmpty() && FileUtils.deleteFile(path);
    }

    /**
     * The whole file as UTF-8 text, or null when it is missing or can't be read.
     */
    public static String readFileText(String path) {
        if (!fileExists(path)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    /**
     * Writes the text as UTF-8, replacing the file and creating its directory; true on success.
     * A null text writes an empty file.
     */
    public static boolean writeFileText(String path, String text) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        OutputStream out = null;
        try {
            File parent = new File(path).getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(path);
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Replaces the characters that file systems forbid in a name (\ / : * ? " < > | and control
     * characters) with "_" and trims the result; null stays null.
     */
    public static String sanitizeFileName(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || c == 0x7f || "\\/:*?\"<>|".indexOf(c) >= 0) {
                sb.append('_');
            } else {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }
}

/*
 * Holds one process-wide list of MediaFile entries, keyed by getArtist, with every access under
 * the single static lock; enqueue drops null files and already present keys.
 */
package app.video;

import java.util.ArrayList;

import media.MediaFile;

public abstract class DownloadQueue {

    public static final Object lock = new Object();
    public static ArrayList queue = new ArrayList();

    public static void enqueue(final MediaFile file) {
        if (file == null)
            return;

        synchronized (lock) {
            // A null key never counts as present, so such files are always added; taking the lock
            // again inside contains is fine because Java monitors are reentrant.
            if (!contains(file.getArtist())) {
                queue.add(file);
            }
        }
    }

    public static void clear() {
        synchronized (lock) {
            queue.clear();
        }
    }

    public static boolean contains(final String url) {
        if (url == null)
            return false;

        synchronized (lock) {
            for (Object item : queue) {
                if (url.equals(((MediaFile) item).getArtist()))
                    return true;
            }
        }
        return false;
    }

    public static ArrayList getQueue() {
        synchronized (lock) {
            // Hands out the shared list itself, not a copy; the lock covers only reading the
            // reference.
            return queue;
        }
    }

}

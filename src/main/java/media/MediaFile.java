/*
 * Holds metadata for one local media file, filled partly by the constructor and partly by setters.
 * It classifies the file as audio from its MIME type or its extension, using the shared MediaUtils
 * extension list.
 */
package media;

import app.video.MediaUtils;

public class MediaFile {
    /**
     * Path and thumbnail are not constructor arguments, so they stay null until their setters run.
     */
    public String path;
    public String name;
    public String displayName;
    /**
     * Stays 0 until setLastModified is called.
     */
    public long lastModified = 0;
    /**
     * Stores the constructor's type argument under this name.
     */
    public int index;
    public String thumbnail;
    public String artist;
    public String mimeType;
    public String extension;

    public MediaFile(String name, String displayName, int type, String artist, String mimeType, String extension) {
        this.name = name;
        this.displayName = displayName;
        this.index = type;
        this.artist = artist;
        this.mimeType = mimeType;
        this.extension = extension;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getArtist() {
        return artist;
    }

    public String getExtension() {
        return extension;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * True when the MIME type starts with "audio/" or the extension exactly
     * matches one of MediaUtils.AUDIO_EXTENSIONS. A null MIME type and a null extension give
     * false.
     */
    public boolean isMedia() {
        // The MIME type is checked first, so a file with an audio MIME type counts even when its
        // extension is not in the list. setMimeType can change the outcome after construction.
        if (mimeType != null && mimeType.startsWith("audio/")) {
            return true;
        }
        if (extension != null) {
            for (int i = 0; i < MediaUtils.AUDIO_EXTENSIONS.length; i++) {
                if (MediaUtils.AUDIO_EXTENSIONS[i].equals(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}

package com.tellalin.browser.database;

/**
 * A web page saved for offline reading: the saved file, its size, when it was saved and the page
 * url.
 */
public class OfflinePage {

    private Long id;
    private String fileName;
    private String filePath;
    private long fileSize;
    private long created;
    private String url;
    private String reserved;

    /**
     * Not stored: selection state in the offline page list's edit mode.
     */
    private transient boolean checked;

    public OfflinePage() {
    }

    public OfflinePage(Long id, String fileName, String filePath, long fileSize, long created, String url, String reserved) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.created = created;
        this.url = url;
        this.reserved = reserved;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

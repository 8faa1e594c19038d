/*
 * Fluent builder that collects the fields of a download request and turns them into a new
 * DownloadInfo row for DownloadManager.addTask. build stamps the current time as the creation date
 * and sets the status to PENDING, so the service loop will pick the row up. allowNetworkType
 * (default -1) and type have no setters here and are set through the public fields.
 */
package com.tellalin.tools.downloader;

import com.tellalin.tools.downloader.db.DownloadInfo;

public class DownloadTaskBuilder {

    public String url;
    public String webUrl;
    public boolean isM3u8;
    public String fileName;
    public String savePath;
    public String userAgent;
    public String cookie;
    public String referer;
    public int allowNetworkType = -1;
    public String type;

    /**
     * Each call returns a new DownloadInfo with a fresh timestamp, so a builder that is reused
     * gives separate rows.
     */
    public DownloadInfo build() {
        DownloadInfo info = new DownloadInfo();
        info.setUrl(url);
        info.setWebUrl(webUrl);
        info.setIsM3u8(isM3u8);
        info.setFileName(fileName);
        info.setSavePath(savePath);
        info.setUserAgent(userAgent);
        info.setCookie(cookie);
        info.setReferer(referer);
        info.setAllowNetworkType(allowNetworkType);
        info.setCreateDate(System.currentTimeMillis());
        info.setStatus(DownloadStatus.PENDING);
        info.setType(type);
        return info;
    }

    public DownloadTaskBuilder setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public DownloadTaskBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTaskBuilder setIsM3u8(boolean isM3u8) {
        this.isM3u8 = isM3u8;
        return this;
    }

    public DownloadTaskBuilder setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public DownloadTaskBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadTaskBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTaskBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public DownloadTaskBuilder setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }
}

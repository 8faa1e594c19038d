package com.tellalin.tools.downloader.db;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.tellalin.tools.downloader.utils.FileUtils;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.converter.PropertyConverter;

@Keep
@Entity
public class DownloadInfo {

    public DownloadInfo() {
    }

    @Id(autoincrement = true)
    private Long id;
    private String url;
    private String fileName;
    private String savePath;
    private String cookie;
    private String userAgent;
    private String referer;
    private String mimeType;
    private int allowNetworkType;
    private String tag;
    private long totalBytes;
    private long currentBytes;

    private long speed;

    private int status;
    private long createDate;
    private int retryCount;

    //标记为已删除，查询时过滤
    private boolean deleted;
    //是否发送通知
    private boolean notify = true;
    //是否选中
    @Transient
    private boolean selected;

    private boolean isM3u8;

    private int totalTs;
    private int finishedTs;

    private int threadCount;
    @Convert(converter = ThreadInfoConverter.class, columnType = String.class)
    private List<DownloadThreadInfo> threadInfos;

    private boolean privacy;

    private String type;

    private String webUrl;

    private String extra1;
    private String extra2;
    private String extra3;

    @Generated
    public DownloadInfo(Long id, String url, String fileName, String savePath, String cookie, String userAgent, String referer, String mimeType,
                        int allowNetworkType, String tag, long totalBytes, long currentBytes, long speed, int status, long createDate, int retryCount, boolean deleted, boolean notify, boolean isM3u8
            , int totalTs, int finishedTs, int threadCount, List<DownloadThreadInfo> threadInfos, boolean privacy, String type, String webUrl, String extra1, String extra2, String extra3) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.savePath = savePath;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.referer = referer;
        this.mimeType = mimeType;
        this.allowNetworkType = allowNetworkType;
        this.tag = tag;
        this.totalBytes = totalBytes;
        this.currentBytes = currentBytes;
        this.speed = speed;
        this.status = status;
        this.createDate = createDate;
        this.retryCount = retryCount;
        this.deleted = deleted;
        this.notify = notify;
        this.isM3u8 = isM3u8;
        this.totalTs = totalTs;
        this.finishedTs = finishedTs;
        this.threadCount = threadCount;
        this.threadInfos = threadInfos;
        this.privacy = privacy;
        this.type = type;
        this.webUrl = webUrl;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public int getAllowNetworkType() {
        return this.allowNetworkType;
    }

    public String getCookie() {
        return this.cookie;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public long getCurrentBytes() {
        long currentBytes = this.currentBytes;

        if (threadInfos != null) {
            currentBytes = 0;
            for (DownloadThreadInfo threadInfo : threadInfos) {
                currentBytes = currentBytes + threadInfo.getProgress();
            }
        }

        return totalBytes > 0 && currentBytes > totalBytes ? totalBytes : currentBytes;
    }

    public boolean getDeleted() {
        return this.deleted;
    }

    public String getExtra1() {
        return this.extra1;
    }

    public String getExtra2() {
        return this.extra2;
    }

    public String getExtra3() {
        return this.extra3;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFinishedTs() {
        return this.finishedTs;
    }

    public String getFullSaveFilePath() {
        return this.savePath + this.fileName;
    }

    public Long getId() {
        return this.id;
    }

    public int getIdIntValue() {
        return id == null ? -1 : id.intValue();
    }

    public boolean getIsM3u8() {
        return this.isM3u8;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public boolean getNotify() {
        return this.notify;
    }

    public boolean getPrivacy() {
        return this.privacy;
    }

    public int getProgress() {
        if (isM3u8) {
            //如果是m3u8，则按照已下载的ts的进度来计算
            if (totalTs <= 0) {
                return 0;
            }
            return finishedTs * 100 / totalTs;
        } else {
            //否则按照bytes来计算
            if (totalBytes <= 0) {
                return 0;
            }
            long c = getCurrentBytes();
            return (int) (c * 100 / totalBytes);
        }
    }

    public String getReferer() {
        return this.referer;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public long getSpeed() {
        return this.speed;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public List<DownloadThreadInfo> getThreadInfos() {
        return this.threadInfos;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public int getTotalTs() {
        return this.totalTs;
    }

    public String getTsSavePath() {
        if (isM3u8) {
            //ts的保存路径
            return savePath + "." + FileUtils.getNoExtensionName(fileName) + "/";
        } else {
            return "";
        }
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getWebUrl() {
        if (!TextUtils.isEmpty(referer)) {
            return referer;
        }
        return webUrl;
    }

    public synchronized void increaseCurrentBytes(long readBytes) {
        this.currentBytes = this.currentBytes + readBytes;
    }

    public synchronized void increaseFinishedTs() {
        this.finishedTs = this.finishedTs + 1;
    }

    public void increaseRetryCount() {
        this.retryCount = this.retryCount + 1;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAllowNetworkType(int allowNetworkType) {
        this.allowNetworkType = allowNetworkType;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFinishedTs(int finishedTs) {
        this.finishedTs = finishedTs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsM3u8(boolean isM3u8) {
        this.isM3u8 = isM3u8;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setThreadInfos(List<DownloadThreadInfo> threadInfos) {
        this.threadInfos = threadInfos;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setTotalTs(int totalTs) {
        this.totalTs = totalTs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        return "fileName=" + fileName + " url=" + url;
    }

    public static class ThreadInfoConverter implements PropertyConverter<List<DownloadThreadInfo>, String> {

        @Override
        public List<DownloadThreadInfo> convertToEntityProperty(String databaseValue) {
            return parseThreadInfos(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(List<DownloadThreadInfo> entityProperty) {
            return serializeThreadInfos(entityProperty);
        }

        public List<DownloadThreadInfo> parseThreadInfos(String value) {
            if (!TextUtils.isEmpty(value)) {
                try {
                    return JSON.parseArray(value, DownloadThreadInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        public String serializeThreadInfos(List<DownloadThreadInfo> value) {
            try {
                if (value != null && !value.isEmpty()) {
                    return JSON.toJSONString(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}

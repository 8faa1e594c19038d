/*
 * Holds one thread's byte range and its progress within a download. The short accessors getS,
 * getE, getP and getL are the properties fastjson writes, under the keys s, e, p and l. The
 * long-named getters and isLast are marked serialize = false, so the same values are not written
 * twice. Progress grows through increaseProgress.
 */
package com.tellalin.tools.downloader.db;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class DownloadThreadInfo {
    //下载范围起始
    private long rangeStart;
    //下载范围结束
    private long rangeEnd;
    //已经下载的字节
    private long downloadedBytes;
    /**
     * Only the value 1 counts as last in isLast; the two-argument constructor leaves it at 0.
     */
    private int lastFlag;

    public DownloadThreadInfo() {
    }

    public DownloadThreadInfo(long start, long end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    public DownloadThreadInfo(long start, long end, int lastFlag) {
        this.rangeStart = start;
        this.rangeEnd = end;
        this.lastFlag = lastFlag;
    }

    public long getE() {
        return rangeEnd;
    }

    @JSONField(serialize = false)
    //序列化的时候不要这个字段
    public long getEnd() {
        return rangeEnd;
    }

    public int getL() {
        return lastFlag;
    }

    public long getP() {
        return downloadedBytes;
    }

    @JSONField(serialize = false)
    public long getProgress() {
        return downloadedBytes;
    }

    public long getS() {
        return rangeStart;
    }

    @JSONField(serialize = false)
    //序列化的时候不要这个字段
    public long getStart() {
        return rangeStart;
    }

    @JSONField(serialize = false)
    //序列化的时候不要这个字段
    public void increaseProgress(long add){
        // Adds to the stored count; a negative add lowers it.
        this.downloadedBytes += add;
    }

    @JSONField(serialize = false)
    //序列化的时候不要这个字段
    public boolean isLast() {
        return lastFlag == 1;
    }

    public void setE(long rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setL(int lastFlag) {
        this.lastFlag = lastFlag;
    }

    public void setP(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    @JSONField(serialize = false)
    //序列化的时候不要这个字段
    public void setProgress(long progress) {
        this.downloadedBytes = progress;
    }

    public void setS(long rangeStart) {
        this.rangeStart = rangeStart;
    }
}

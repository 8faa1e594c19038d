/*
 * Carries one news feed entry: its content fields, tracking identifiers and reporting flags, plus
 * a client-side layout type. Implementing MultiItemEntity lets a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library call getItemType to choose the layout for the entry.
 * Accessors read and write fields directly without checks, and @Keep stops shrinking from renaming
 * or removing the members.
 */
package com.tellalin.metabrowser.homeview.news.model;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@Keep
public class NewsItemModel implements MultiItemEntity {


    private String extra1;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    private String requestId;

    private boolean directSouHu;

    /**
     * isVisibleReport and report are independent flags; nothing here sets one from the other.
     */
    private boolean isVisibleReport;
    private String visibleReportUrl;

    private String pvId;
    private String videoTag;

    public String getSpmCnt() {
        return spmCnt;
    }

    public void setSpmCnt(String spmCnt) {
        this.spmCnt = spmCnt;
    }

    private String spmCnt;
    /**
     * The only writer is setThumbsUrlArray, whose name matches neither this field nor its getter.
     */
    private List<String> thumbsUrlList;
    private String url;
    private String cover_url;
    private String title;
    /**
     * type and item_read_cnt are primitives behind boxed Integer accessors.
     */
    private int type;
    private int item_read_cnt;
    private String publish_time;
    private String content;
    private String publisher_id;
    //客户端布局类型
    private int itemType;

    private String item_id;
    private String category_id;

    private String sessionId;
    private String scm;
    private String tag;
    private String score;
    /**
     * Defaults to 0 when never set, so an unset position cannot be told apart from position 0.
     */
    private int position;

    private boolean report;

    public boolean isSubject() {
        return isSubject;
    }

    public void setSubject(boolean subject) {
        isSubject = subject;
    }

    private boolean isSubject;

    public boolean isDirectSouHu() {
        return directSouHu;
    }

    public void setDirectSouHu(boolean directSouHu) {
        this.directSouHu = directSouHu;
    }

    public boolean isVisibleReport() {
        return isVisibleReport;
    }

    public void setVisibleReport(boolean visibleReport) {
        isVisibleReport = visibleReport;
    }

    public String getVisibleReportUrl() {
        return visibleReportUrl;
    }

    public void setVisibleReportUrl(String visibleReportUrl) {
        this.visibleReportUrl = visibleReportUrl;
    }

    public String getExtra1() {
        return extra1;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public List<String> getThumbsUrlList() {
        return thumbsUrlList;
    }

    /**
     * Stores the given list reference, so later changes to that list show through
     * getThumbsUrlList.
     */
    public void setThumbsUrlArray(List<String> thumbsUrlArray) {
        this.thumbsUrlList = thumbsUrlArray;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getScm() {
        return scm;
    }

    public void setScm(String scm) {
        this.scm = scm;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Auto-unboxing means a null argument throws NullPointerException instead of clearing the
     * type.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Always returns a non-null box because the stored value is a primitive; an unset count reads
     * as 0.
     */
    public Integer getItem_read_cnt() {
        return item_read_cnt;
    }

    /**
     * As with setType, a null argument fails during unboxing.
     */
    public void setItem_read_cnt(Integer item_read_cnt) {
        this.item_read_cnt = item_read_cnt;
    }


    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getUrl() {
        return url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Never null; an unset type returns 0.
     */
    public Integer getType() {
        return type;
    }


    public String getPublish_time() {
        return publish_time;
    }

    public String getContent() {
        return content;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the layout value set through setItemType, not the type field; an unset value is 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}

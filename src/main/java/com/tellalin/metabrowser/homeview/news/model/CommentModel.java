/*
 * A plain data holder for one comment, covering its author, text, like state and the news item it
 * belongs to. Every accessor reads or writes a field directly, with no validation. The field names
 * keep their underscore form, and @Keep stops shrinking from renaming them, so they keep their
 * declared names at run time.
 */
package com.tellalin.metabrowser.homeview.news.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CommentModel {

    private AuthorBean author;
    private String content;
    private String ct;
    private String ip_location;
    /**
     * like_count and the likes list are separate fields; nothing here keeps the count equal to the
     * list size.
     */
    private int like_count;
    /**
     * Primitive fields default to false or 0 when never set, so a missing like state reads as not
     * liked.
     */
    private boolean liked;
    /**
     * Null until setLikes is called; the setter stores the given list reference, so later changes
     * to that list show through here.
     */
    private List<String> likes;
    private String news_id;
    private String news_url;
    private boolean publish_status;
    private String ut;
    private String _id;
    private int __v;

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public List<String> getLikes() {
        return likes;
    }

    public void setLikes(List<String> likes) {
        this.likes = likes;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_url() {
        return news_url;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public boolean getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(boolean publish_status) {
        this.publish_status = publish_status;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }
}

package com.tellalin.metabrowser.homeview.news.infohub.response;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One news item of the news server's reply (InfohubResponse.ads), read by gson.
 */
@Keep
public class ContentData {
    private String title;
    private String description;
    private String link;
    private List<String> images;
    private Additional additional;
    private Events events;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public List<String> getImages() {
        return images;
    }

    public Additional getAdditional() {
        return additional;
    }

    public Events getEvents() {
        return events;
    }

    @Keep
    public static class Additional {
        /** Publication time in seconds since the epoch. */
        private long publishedAt;
        private String contentSourceDisplay;

        public long getPublishedAt() {
            return publishedAt;
        }

        public String getContentSourceDisplay() {
            return contentSourceDisplay;
        }
    }

    @Keep
    public static class Events {
        /** URL pinged when the item has been seen. */
        private String visible;

        public String getVisible() {
            return visible;
        }
    }
}

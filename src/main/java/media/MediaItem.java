/*
 * Describes one media entry whose fields are all strings. Through Comparable it orders entries by
 * the numeric value of their type string, so sorting a list of them sorts by that number.
 */
package media;

public class MediaItem implements Comparable {

    /**
     * Parses both type strings as ints and returns their difference, so "3" sorts before "10" (3 -
     * 10 = -7), where plain string order would put "10" first. A null or non-numeric type on
     * either side makes the pair compare as equal (0), so such items have no defined position
     * relative to the others.
     */
    public int compareByNumber(MediaItem o) {
        String n1 = this.type;
        String n2 = o.type;
        if (n1!=null && n2!=null) {
            try {
                int s1 = Integer.parseInt(n1);
                int s2 = Integer.parseInt(n2);
                int c = s1 - s2;
                return c;
            } catch (Exception e) {
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object compareStu) {
        // The raw Comparable accepts any object; one that is not a MediaItem throws
        // ClassCastException at this cast.
        MediaItem compareTitle=((MediaItem)compareStu);
        return this.compareByNumber(compareTitle);
    }

    public String title;
    public String type;
    public String url;
    public String imageUrl;
    public String duration;
    public String size;

    public String getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRemote() {
        // Any URL beginning with "http" counts as remote, which includes https; a null URL is not
        // remote.
        if (url!=null && url.startsWith("http")) {
            return true;
        }
        return false;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "title :" + title + ", type: " + type
                + ", url: " + url + ", imageUrl: "
                + imageUrl + ", duration: " + duration + ", size: " + size;
    }
}

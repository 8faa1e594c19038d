package actions;

/**
 * What a long press hit: a link (TYPE_LINK) or an image (TYPE_IMAGE), with the page it is on.
 */
public class ActionItem {
    public static final int TYPE_LINK = 0;
    public static final int TYPE_IMAGE = 1;

    public int type;
    public String pageUrl;
    public String linkUrl;
    public String linkText;
    public String referer;
    public String imageUrl;
    public String imageTitle;

    public static ActionItem create(int type, String pageUrl, String linkUrl, String linkText,
                                    String referer, String imageUrl, String imageTitle) {
        ActionItem item = new ActionItem();
        item.type = type;
        item.pageUrl = pageUrl;
        item.linkUrl = linkUrl;
        item.linkText = linkText;
        item.referer = referer;
        item.imageUrl = imageUrl;
        item.imageTitle = imageTitle;
        return item;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }
}

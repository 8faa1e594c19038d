package suggest;

/**
 * One suggested address: a bookmark, a history entry or a search term from the engine.
 */
public class UrlSuggestion {
    public static final int TYPE_BOOKMARK = 1;
    public static final int TYPE_HISTORY = 2;
    /** A search term from the engine's suggestion server; shown as a title alone. */
    public static final int TYPE_SEARCH = 3;

    private final String title;
    private final String url;
    private final int type;
    private boolean preferred;
    private String preferredUrl;

    public UrlSuggestion(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public String getPreferredUrl() {
        return preferredUrl;
    }

    public void setPreferredUrl(String preferredUrl) {
        this.preferredUrl = preferredUrl;
        this.preferred = preferredUrl != null;
    }
}

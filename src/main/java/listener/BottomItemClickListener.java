package listener;

/**
 * Clicks on the four buttons of the news detail bottom bar.
 */
public interface BottomItemClickListener {

    void onBackClick();

    void onFavoriteClick();

    void onShareClick();

    void onMenuClick();
}

/*
 * Callbacks an ad reports through: loaded, failed with source and ID, closed, clicked.
 */
package ad.factory;

public interface AdListener {

    void onAdLoaded();

    /** 失败 */
    void onAdFailed(int adSource, String adId);

    /** 关闭 */
    void onAdClosed();

    /** 点击 */
    void onAdClicked();
}

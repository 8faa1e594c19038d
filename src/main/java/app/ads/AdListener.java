/*
 * Callback interface through which ad loading reports failure, load, dismissal and clicks.
 */
package app.ads;

public interface AdListener {
    void onAdFailed(int i);
    void onAdLoaded();
    void onAdDismissed();
    void onAdClicked();
}

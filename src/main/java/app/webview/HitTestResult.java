/*
 * Reports a hit test result as an int type and an extra string.
 */
package app.webview;

public interface HitTestResult {

    int getType();

    String getExtra();
}

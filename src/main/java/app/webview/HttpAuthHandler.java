/*
 * Answers an HTTP auth challenge for a host and realm, either proceeding with credentials or
 * cancelling.
 */
package app.webview;

public interface HttpAuthHandler {

    void proceed(String username, String password);

    void cancel();

    String getHost();

    String getRealm();
}

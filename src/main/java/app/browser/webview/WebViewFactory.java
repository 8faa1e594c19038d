/*
 * Chooses the BrowserWebView implementation: a TabbedWebView when tabbed is true, otherwise a
 * SystemWebView, each built with the given context and incognito flag.
 */
package app.browser.webview;

import android.content.Context;

import app.webview.BrowserWebView;
import app.webview.DataStore;

public class WebViewFactory implements DataStore {

   @Override
   public BrowserWebView createWebView(Context context, boolean incognito, boolean tabbed) {
      BrowserWebView webView;

      if (tabbed) {
         webView = new TabbedWebView(context, incognito);
      } else {
         webView = new SystemWebView(context, incognito);
      }

      return webView;
   }
}

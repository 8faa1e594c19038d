/*
 * Clears stored browsing data by category through the ContentFilter methods. It covers WebView's
 * database for credentials and form data, geolocation permissions, the app's own history database,
 * web storage and the HTTP cache. Each method catches and prints its own exceptions, so a caller
 * clearing several categories in turn is not stopped by one failure.
 */
package app.browser.webview;

import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import filter.ContentFilter;
import app.browser.BrowserManager;
import app.tab.Tab;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

public class WebDataCleaner implements ContentFilter {
   public Context context;
   /**
    * Fetched once in the constructor and shared by the three credential and form-data methods.
    */
   public WebViewDatabase webViewDatabase;


   public WebDataCleaner(Context context) {
      this.context = context;
      this.webViewDatabase = WebViewDatabase.getInstance(context);
   }

   @Override
   public void clearHttpAuth() {
      try {
         webViewDatabase.clearHttpAuthUsernamePassword();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void clearAllCache() {
      try {
         // clearWebStorage catches its own errors, so the steps below still run if it fails.
         clearWebStorage();
         TabModelSelector tabModel = BrowserManager.getInstance().getTabModel();
         if (tabModel != null) {
            Tab currentTab = tabModel.getCurrentTab();
            if (currentTab != null) {
               currentTab.setDisplayed(true);
            }
         }
         // A throwaway WebView is built only to call clearCache(true), which clears the WebView
         // cache including disk files, and it is destroyed straight after. Constructing a WebView
         // is expected on the main thread, so this method is too.
         WebView webView = new WebView(this.context);
         webView.clearCache(true);
         webView.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void clearUsernamePassword() {
      try {
         webViewDatabase.clearUsernamePassword();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void clearFormData() {
      try {
         webViewDatabase.clearFormData();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void clearGeolocation() {
      try {
         GeolocationPermissions.getInstance().clearAll();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void clearHistory() {
      try {
         BrowserDatabase.getInstance().deleteHistory();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void clearWebStorage() {
      try {
         WebStorage.getInstance().deleteAllData();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}

/*
 * Application entry point that runs in every app process, but sets up the app's services only in
 * the main process, found by its process name equalling the package name. The main process
 * initializes analytics, push, device id, networking, the service locator and the browser core. It
 * goes on with downloads, ad blocking, theme, ads, remote config and tracking, and resolves an id
 * only once the user has agreed to use the app. Every other process only gets a WebView
 * data-directory suffix. Each start logs the process name and the elapsed milliseconds.
 */
package com.tellalin.metabrowser;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import adblock.AdblockManager;
import ads.manager.AdsManager;
import app.analytics.AnalyticsUtils;
import app.browser.BrowserManager;
import app.config.ConfigLoader;
import app.core.ServiceLocator;
import app.download.DownloadUtils;
import app.settings.UiSettings;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.DeviceInfo;
import com.tellalin.commontools.utils.ProcessUtils;
import device.DeviceIdManager;
import tracking.AnalyticsManager;
import network.NetworkInitializer;
import analytics.Analytics;
import push.PushManager;

public class MetaApplication extends Application {

    /**
     * Values 1 and 2 go straight to AppCompatDelegate as night modes, and any other value leaves
     * the default mode as it is; because this reads ServiceLocator settings, it must run after
     * ServiceLocator.init.
     */
    public final void initThemeMode(){
        UiSettings settings = ServiceLocator.getInstance().getSettings();
        int uiMode = settings.getUiMode();
        if(1 == uiMode){
            AppCompatDelegate.setDefaultNightMode(1);
        }else if(2 == uiMode){
            AppCompatDelegate.setDefaultNightMode(2);
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        long t = System.currentTimeMillis();
        String processName = ProcessUtils.getProcessName(this, Process.myPid());
        String packageName = getPackageName();
        if(packageName.equals(processName)) {
            // main process
            AnalyticsUtils.initAnalytics();
            PushManager.getInstance().init(this);
            DeviceIdManager.getInstance().init(this);
            Analytics.init(getApplicationContext());
            DeviceInfo.getInstance().init(this);
            NetworkInitializer.init(this);
            // The service locator must be ready before initThemeMode and the agreement check below
            // read its settings.
            ServiceLocator.init(this);
            BrowserManager.init(this, 0);
            BrowserUtils.initActions(this);
            DownloadUtils.init(this);
            AdblockManager.getInstance().loadAdblockEngineAsync();
            initThemeMode();
            AdsManager.getInstance().init(this);
            ConfigLoader.getInstance().init(this);
            AdsManager.getInstance().fetchAdsConfig();
            AnalyticsManager.getInstance().init(this);
            // Without the user's agreement, the id is not resolved during this start.
            if(ServiceLocator.getInstance().getSettings().isAgreeUseApp()){
                DeviceIdManager.getInstance().resolveMid();
            }
        } else {
            setWebViewProcessSuffix(processName);
        }
        AnalyticsUtils.logDebug("application init process name=%s, time=%d", processName, (int)(System.currentTimeMillis() - t));
    }

    public final void setWebViewProcessSuffix(String processName) {
        // The suffix API exists only from API 28, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // each non-main process needs its own WebView data directory
            WebView.setDataDirectorySuffix(processName);
        }
    }

}

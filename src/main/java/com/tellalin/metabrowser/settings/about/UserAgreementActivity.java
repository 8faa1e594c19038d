/*
 * Shows one of two hosted documents in a KWebView: the privacy policy when the "index" extra is 0,
 * which is also the default when the extra is missing, and the user agreement for any other value.
 * Before finding views it applies the system dark-mode state to the browser's web settings. It
 * then sets the matching title, makes the back button finish the screen and loads the chosen page.
 * onDestroy tears down the web view.
 */
package com.tellalin.metabrowser.settings.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

import app.settings.NightModeUtils;
import app.browser.BrowserManager;

public class UserAgreementActivity extends BaseSwipeBackActivity {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public KWebView webView;

    public String url;

    /**
     * index picks the page; AboutSettingsActivity passes 0 for the privacy policy and 1 for the
     * user agreement.
     */
    public static void start(Context context,int index) {
        Intent intent = new Intent(context,UserAgreementActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_useragreement_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initStatusBar();

        initViews();

        int loadType = getIntent().getIntExtra("index",0);
        if(loadType == 0){
            url = "https://docs.example/privacypolicy.html";
            titleView.setText(StringResources.setting_privacy_policy);
        }else{
            url = "https://docs.example/serviceterms.html";
            titleView.setText(StringResources.setting_user_agreement);
        }

        backButton.setOnClickListener(view -> finish());
        webView.loadUrl(url);
    }

    private void initStatusBar() {
        boolean isNightMode = NightModeUtils.isDarkMode(this);
        IWebSettings webSettings = BrowserManager.getInstance().getWebSettings();
        // Dark mode is written to the web settings held by the BrowserManager singleton, so the
        // change is not limited to this screen.
        webSettings.setDarkMode(isNightMode);
    }

    private void initViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);

        webView = (KWebView) findViewById(ResourceIds.webview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroyWebView();

    }

}

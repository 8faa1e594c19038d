/*
 * A home-screen search bar that inflates its layout into itself and sends clicks on the url bar,
 * engine icon and QR button to one click handler. A tap on the url bar passes the current search
 * text to the NewsDelegate, or null when the text is empty, and logs an analytics event. A tap on
 * the QR button starts a scan through the hosting Activity. Callers attach the delegate with
 * setBrowserDelegate and call release when finished, which drops the delegate and cancels any
 * timer that was set.
 */
package com.tellalin.metabrowser.homeview.searchbar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.tellalin.commonview.textview.VerticalAutoTextView;

import java.util.Timer;
import java.util.TimerTask;

import app.res2.CameraPermissions;

import analytics.Analytics;

import app.resources3.NewsDelegate;
import app.resources3.ResourceIds;
import app.resources3.LayoutRes;
import app.resources3.StringRes2;

public class SearchBar extends RelativeLayout implements OnClickListener {

    /**
     * Must be an Activity for the QR scan to work, because onClick casts it to one.
     */
    public final Context context;

    /**
     * 搜索栏
     */
    public final VerticalAutoTextView urlBar;
    /**
     * 搜索引擎
     */
    public final AppCompatImageButton searchEngineIcon;
    /**
     * 二维码
     */
    public final AppCompatImageButton qrCodeButton;

    public NewsDelegate browserDelegate;
    public String searchText = "";
    public Timer timer;
    public int index = 0;

    public TimerTask timerTask;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.home_searchbar_layout, this);
        this.context = context;
        urlBar = (VerticalAutoTextView) findViewById(ResourceIds.url_bar);
        searchEngineIcon = (AppCompatImageButton) findViewById(ResourceIds.search_engine_icon);
        qrCodeButton = (AppCompatImageButton) findViewById(ResourceIds.qrcode);

        urlBar.setOnClickListener(this);
        searchEngineIcon.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
    }

    /**
     * Clearing the delegate stops later url-bar clicks from reaching it. The timer and task are
     * cancelled and then nulled, so calling release a second time does nothing.
     */
    public void release(){
        browserDelegate = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == urlBar) {
            if (browserDelegate != null) {
                // An empty string becomes null, so the delegate gets null rather than "" when
                // there is no text. The second argument is always 1 here.
                String keyword = TextUtils.isEmpty(searchText) ? null : searchText;
                browserDelegate.onTabSelected(keyword,1);
            }
            Analytics.logEvent("home_searchbox");
        } else if (v == qrCodeButton) {
            CameraPermissions.startQrScan((Activity) context);
            Analytics.logEvent("qrcode_click");
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        urlBar.setCurrentText(context.getResources().getString(StringRes2.hint_search_title));
    }

    public void setBrowserDelegate(NewsDelegate browserDelegate) {
        this.browserDelegate = browserDelegate;
    }
}

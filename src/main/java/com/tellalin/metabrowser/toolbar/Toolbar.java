package com.tellalin.metabrowser.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.metabrowser.toolbar.progressbar.ToolbarProgressBar;

import resources.DimenIds;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

import app.ads4.TabProvider;

import app.resources3.NewsDelegate;

import app.tab.Tab;

public class Toolbar extends FrameLayout implements android.view.View.OnClickListener {
    public final Context context;
    public View urlBarLayout;
    public AppCompatTextView urlBar;
    public AppCompatImageButton securityButton;
    public AppCompatImageButton refreshButton;
    public AppCompatImageButton stopButton;
    public ToolbarProgressBar progressBar;
    public AppCompatImageView videoDownloadIcon;
    public TabProvider dataProvider;
    public NewsDelegate delegate;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes.toolbar, this);
        setBackgroundResource(DrawableIds.bg_toolbar);
        findViews();
        bindClickListeners();
        initProgressBar();
    }

    public final void findViews() {
        urlBarLayout = findViewById(ResourceIds.urlbar_layout);
        urlBar = findViewById(ResourceIds.url_bar);
        securityButton = findViewById(ResourceIds.security_button);
        refreshButton = findViewById(ResourceIds.btn_refresh);
        stopButton = findViewById(ResourceIds.btn_stop);
        progressBar = findViewById(ResourceIds.progress);
        videoDownloadIcon = findViewById(ResourceIds.sniffer_video_download);
    }

    public final void bindClickListeners() {
        urlBar.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        securityButton.setOnClickListener(this);
    }

    public void setToolbarDataProvider(TabProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void setDelegate(NewsDelegate delegate) {
        this.delegate = delegate;
    }

    public void initProgressBar() {
        int toolbarHeight = getResources().getDimensionPixelOffset(DimenIds.toolbar_height);
        int progressBarHeight = getResources().getDimensionPixelOffset(DimenIds.toolbar_progress_height);
        int progressBarOffsetY = toolbarHeight - progressBarHeight;
        progressBar.setTopMargin(progressBarOffsetY);
        progressBar.setControlContainer(this);
        progressBar.initialize();
    }

    // Pages on this host are shown as "Google Search" in the URL bar.
    public final boolean isInfohubNews(String str) {
        try {
            if (TextUtils.isEmpty(str)) return false;
            Uri uri = Uri.parse(str);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                host = host.toLowerCase(Locale.ROOT);
                return host.equals("infohubnews.com") || host.endsWith(".infohubnews.com");
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void onTabSelected(Tab tab) {
        if (tab == null) return;
        updateToolbar(tab);
    }

    public void onTabUpdated(Tab tab) {
        if (tab == null) return;
        updateToolbar(tab);
    }

    public void onPageLoadStarted() {
        if (!progressBar.isStarted()) {
            progressBar.start();
        }
        updateRefreshStopButtons(2);
        videoDownloadIcon.setVisibility(8);
    }

    public void onStateChanged(boolean z) {
    }

    public void setProgress(int i) {
        int progress = Math.max(i, 5);
        progressBar.setProgress(((float) progress) / 100.0f);
        if (progress == 100) {
            progressBar.finish(true);
            updateRefreshStopButtons(1);
        }
    }

    public void setLoading(boolean b) {
        progressBar.finish(b);
        updateRefreshStopButtons(1);
    }

    // 1 shows the refresh button, 2 shows the stop button.
    public final void updateRefreshStopButtons(int i) {
        if (i == 1) {
            stopButton.setVisibility(8);
            refreshButton.setVisibility(0);
        } else if (i == 2) {
            stopButton.setVisibility(0);
            refreshButton.setVisibility(8);
        }
    }

    public void updateSecurityIcon(Tab tab) {
        if (tab == null) return;
        int securityIconRes = securityIconRes(tab.getRendererId());
        if (securityIconRes == 0) {
            Bitmap paramBitmap = tab.getThumbnail();
            if (paramBitmap != null) {
                securityButton.setImageBitmap(paramBitmap);
                securityButton.setVisibility(0);
            } else {
                securityButton.setImageResource(DrawableIds.urlbar_website_info_selector);
            }
        } else {
            securityButton.setVisibility(0);
            securityButton.setImageResource(securityIconRes);
        }
    }

    public void setUrlText(String text) {
        urlBar.setText(text);
    }

    @Override
    public void onClick(View view) {
        Tab tab = dataProvider.getCurrentTab();
        if (tab == null) return;
        if (view == urlBar && delegate != null) {
            delegate.onTabSelected(tab.getUrl(), 2);
        } else if (view == refreshButton) {
            tab.onResume();
        } else if (view == stopButton) {
            tab.onTrimMemory();
        } else if (view == securityButton) {
            tab.onForeground();
        }
    }

    public static int securityIconRes(int i) {
        switch (i) {
            case 1:
                return DrawableIds.urlbar_https_valid_selector;
            case 3:
                return DrawableIds.urlbar_https_invalid_selector;
            default:
                return 0;
        }
    }

    public void updateUrlText(Tab tab) {
        if (tab == null) return;
        if (isInfohubNews(tab.getUrl())) {
            setUrlText("Google Search");
        } else {
            setUrlText(tab.getDisplayTitle());
        }
    }

    public final void updateToolbar(Tab tab) {
        if (tab.isShowingNewTabPage()) {
            urlBarLayout.setVisibility(View.INVISIBLE);
            stopButton.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
        } else {
            urlBarLayout.setVisibility(View.VISIBLE);
        }
        updateUrlText(tab);
        updateSecurityIcon(tab);
        Tab currentTab = dataProvider.getCurrentTab();
        if (currentTab != null) {
            updateRefreshStopButtons(currentTab.isLoading() ? 2 : 1);
        }
    }

    public void setBrowserDelegate(NewsDelegate browserDelegate) {
        this.delegate = browserDelegate;
    }
}

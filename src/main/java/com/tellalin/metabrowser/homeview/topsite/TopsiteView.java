package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.database.Website;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commontools.utils.MarketUtils;
import com.tellalin.commonview.recyclerview.FixedGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.core.ServiceLocator;
import app.resources3.LayoutRes;
import app.resources3.NewsDelegate;

public class TopsiteView extends LinearLayout {

    public final Context context;
    public final RecyclerView recyclerView;
    public TopsiteAdapter adapter;

    public NewsDelegate delegate;
    /**
     * May stay null, in which case novel and AI chat taps do nothing.
     */
    public OnWebsiteClickListener listener;

    public TopsiteView(Context context) {
        this(context, null);
    }

    public TopsiteView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopsiteView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.home_topsite_layout, this);
        this.context = context;

        recyclerView = (RecyclerView) findViewById(android.R.id.list);
        recyclerView.setLayoutManager(
                new FixedGridLayoutManager(
                    context,
                    5)
        );
        recyclerView.setHasFixedSize(true);

        setupAdapter();
        loadTopsites();
    }

    public void setDelegate(NewsDelegate delegate) {
        this.delegate = delegate;
    }

    public void setOnWebsiteClickListener(OnWebsiteClickListener l) {
        this.listener = l;
    }

    public void clearDelegate() {
        this.delegate = null;
    }

    public final void setupAdapter() {
        adapter = new TopsiteAdapter(getContext().getApplicationContext(), LayoutRes.item_topsite);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<Website> websiteList = this.adapter.getData();
            if(position >= 0 && position < websiteList.size()){
                Website website = websiteList.get(position);
                String url = website.getUrl();
                // This check runs before all the others, so a novel link that is also a web URL
                // goes to the listener and not the browser.
                if(url.contains("novel.example")){
                    setNovelItemClick(url);
                    return;
                }
                if(UrlUtils.isWebUrl(url)){ // site url
                    String redirUrl = UrlUtils.normalizeUrl(url);
                    if (website.getIsAd()) {
                        BrowserUtils.openUrlWithAds(getContext(), redirUrl, false, false, false);
                    } else {
                        BrowserUtils.openUrl(getContext(), redirUrl, false);
                    }
                } else if(url.startsWith("market://")){ // market
                    String target = url.substring(9);
                    MarketUtils.launchMarket(context, target);
                    Analytics.onEvent("website", "launch_market_" + target);
                } else if(url.startsWith("deeplink://")) { // deeplink
                    String content = url.substring(11);
                    String[] parts = content.split(",");
                    // If the app link can't be opened and a second part exists, that part opens in
                    // the browser; otherwise the tap ends here.
                    if (!AppInstallUtils.openDeepLink(getContext(), parts[0])) {
                        if (parts.length > 1) {
                            String appStorePath = parts[1];
                            BrowserUtils.openUrl(getContext(), appStorePath, false);
                        }
                    }
                } else if(url.startsWith("ume://umeNovel")){
                    setNovelItemClick(url);
                } else if (url.startsWith("ume://aichat")) {
                    if (listener != null) {
                        listener.onAiChatClick();
                    }
                } else if(!AppInstallUtils.openDeepLink(getContext(), url)){ // other
                    url = ServiceLocator.getInstance().getHelper().buildSearchUrl(
                            ServiceLocator.getInstance().getSettings().getSearch(), url);
                    BrowserUtils.openUrl(getContext(), url, false);
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Website> websiteList = this.adapter.getData();
            if(position >= 0 && position < websiteList.size()){
                Website website = websiteList.get(position);
                // A child tap deletes only in edit mode and only deletable sites; the stored
                // record and any icon file under /data go with it.
                if(!this.adapter.isEditMode() || !website.getDeleteable()){
                    return;
                }
                this.adapter.remove(position);
                ServiceLocator.getInstance().getManager().deleteWebsite(website);

                // delete icon file if exists
                String iconUrl = website.getIconUrl();
                if (iconUrl != null && iconUrl.startsWith("/data")) {
                    FileUtils2.deleteFile(iconUrl);
                }
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Unlike the edit view, a long press here starts the edit activity whatever the edit
            // mode.
            TopsiteEditActivity.start(context);
            return true;
        });
    }

    private void setNovelItemClick(String url) {
        if(listener != null) {
            listener.onNovelClick(url);
        }
    }

    public final void loadTopsites(){
        ArrayList<Website> websiteList =
                ServiceLocator.getInstance().getManager().getTopSites();
        // setNewData replaces the data, so repeated loads do not duplicate tiles.
        adapter.setNewData(websiteList);
    }

    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
    }

    public void refresh() {
        loadTopsites();
    }
}

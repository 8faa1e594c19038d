/*
 * Builds a news-style home screen: a coordinator layout holding a collapsible header (weather,
 * banner background, top sites) above a news pager, with a search bar and an ad entry view. The
 * constructor inflates the layout and runs setUpLayout, which computes pixel sizes, finds views
 * and their coordinator behaviors, wires listeners and loads the banner. After the anchor view is
 * first laid out, the status-bar inset is read and setUpLayout runs again, so every size that
 * depends on it is recomputed. Header scroll callbacks fade the background and top sites and
 * decide whether the news area expands. The host drives the screen through the HomeView methods
 * and passes in a NewsDelegate, which receives opened links and loading state.
 */
package com.tellalin.metabrowser.homeview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentContainerView;

import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.commontools.utils.ResourceUtils;
import com.tellalin.metabrowser.homeview.ads.AdsEnterView;
import com.tellalin.metabrowser.homeview.ads.ApiAdsActivity;
import com.tellalin.metabrowser.homeview.behavior.ContentBehavior;
import com.tellalin.metabrowser.homeview.behavior.HeaderBehavior;
import com.tellalin.metabrowser.homeview.behavior.SearchBehavior;
import com.tellalin.metabrowser.homeview.news.network.NewsRepository;
import com.tellalin.metabrowser.homeview.news.ui.NewsContainerView;
import com.tellalin.metabrowser.homeview.searchbar.SearchBar;
import com.tellalin.metabrowser.homeview.topsite.HorizontalTopsiteView;
import com.tellalin.metabrowser.homeview.topsite.OnWebsiteClickListener;
import com.tellalin.metabrowser.homeview.weather.WeatherView;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import app.resources3.DimenRes;
import app.resources3.HomeView;
import app.resources3.LayoutRes;
import app.resources3.NewsDelegate;
import app.resources3.ResourceIds;
import app.resources2.DrawableIds2;

/**
 * Must be built with an Activity context, because the constructor casts it; any other context
 * throws ClassCastException.
 */
public class NewsHomeView extends FrameLayout implements HomeView {

    public View anchorView;
    public FragmentContainerView fragmentContainer;
    public final Activity activity;
    public NewsDelegate browserDelegate;
    public HeaderBehavior headerBehavior;
    public SearchBehavior searchBehavior;
    public ContentBehavior contentBehavior;

    public CoordinatorLayout coordinatorLayout;
    public SearchBar searchBar;
    public HorizontalTopsiteView topsiteView;
    public NewsContainerView newsContainerView;
    public AppCompatImageView homeBgView;
    public FrameLayout headerPager;

    public WeatherView weatherView;

    /**
     * Height of the header pager: the header_height dimension plus statusBarHeight.
     */
    public int headerHeight;
    /**
     * Height of the search box plus statusBarHeight; it is the content behavior offset and part of
     * the header's collapse range.
     */
    public int contentOffset;
    public int statusBarHeight;

    /**
     * Scroll distance, in pixels, over which the banner background fades out; it is also the
     * threshold that decides news expansion.
     */
    public int weatherHeight;
    /**
     * statusBarHeight plus weatherHeight; it sets the weather view height and is the base of the
     * banner image height.
     */
    public int bannerOffset;

    /**
     * 50dp in pixels; the top sites fade over this distance once scrolling passes weatherHeight.
     */
    public int alphaRange;
    /**
     * Status-bar top inset from the root window insets; it stays 0 until the global layout
     * callback reads it.
     */
    public int viewCompatTop;
    public AdsEnterView adsEnterView;

    public AdsResp.AdsModel adsModel;


    public NewsHomeView(Context context, FragmentContainerView container, View view) {
        this(context, null, container, view);
    }

    public NewsHomeView(Context context, AttributeSet attrs, FragmentContainerView container, View view) {
        this(context, attrs, 0, container, view);
    }

    public NewsHomeView(Context context, AttributeSet attrs, int defStyleAttr, FragmentContainerView container, View view) {
        super(context, attrs, defStyleAttr);

        this.activity = (Activity) context;
        this.fragmentContainer = container;
        this.anchorView = view;

        // The layout is inflated into this view before setUpLayout, because setUpLayout looks
        // every child up with findViewById.
        LayoutInflater.from(context).inflate(LayoutRes.view_home_news, this);
        setUpLayout();
        // Once the anchor view is laid out, take its real top inset and build the layout again
        anchorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the second setUpLayout does not
                        // trigger another pass each time the layout changes.
                        anchorView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        WindowInsetsCompat rootWindowInsets = ViewCompat
                                .getRootWindowInsets(anchorView);

                        // When insets are unavailable, the first layout stays in place, sized with
                        // the status bar height from DisplayUtils.
                        if (rootWindowInsets != null) {
                            viewCompatTop = rootWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                            AnalyticsUtils.logInfo("HomeNews: ViewCompat=%d", viewCompatTop);
                            setUpLayout();
                        }
                    }
                });
    }

    private void bindListeners() {
        // Runs on every setUpLayout, so the news container is put back into its loading state on
        // the second pass as well.
        newsContainerView.setLoading(true);
        topsiteView.setOnWebsiteClickListener(new OnWebsiteClickListener() {
            @Override
            public void onNovelClick(String url) {
                if (browserDelegate != null) {
                    browserDelegate.onLinkOpened(url, "website");
                }
            }

            @Override
            public void onAiChatClick() {
            }
        });

        // A refresh request collapses the header and fades the banner and top sites, unless the
        // header is already collapsed.
        newsContainerView.setOnNewsRefreshListener(() -> {
            if (isNewsShowing()) {
                return;
            }
            headerBehavior.animateToMinOffset();
            animateAlpha(true, homeBgView, 150);
            animateAlpha(true, topsiteView, 200);
        });

        //here need do nothing

        homeBgView.setOnClickListener(v -> {
        });

        adsEnterView.setOnClickListener(v -> {
            // A missing model or empty URL makes the click do nothing.
            if (adsModel == null || TextUtils.isEmpty(adsModel.getUrl())) {
                return;
            }
            String url = adsModel.getUrl();
            // Every "{gaid}" placeholder is replaced, so "...?id={gaid}" with gaid "abc" becomes
            // "...?id=abc".
            if (url.contains("{gaid}")) {
                url = url.replace("{gaid}", adsModel.getGaid());
            }
            ApiAdsActivity.launch(activity, url);
        });
    }

    private void initViews() {
        // Behaviors read statusBarHeight, headerHeight and contentOffset, so computeDimensions
        // must already have run.
        setupBehaviors();

        coordinatorLayout = findViewById(ResourceIds.news_layout);
        searchBar = findViewById(ResourceIds.search_bar);
        topsiteView = findViewById(ResourceIds.website_view);
        // True only on the first setUpLayout, while newsContainerView is still null, so setupPager
        // runs once and is not repeated after the inset pass.
        boolean firstBuild = newsContainerView == null;
        newsContainerView = findViewById(ResourceIds.behavior_content);
        homeBgView = findViewById(ResourceIds.home_bg);
        headerPager = findViewById(ResourceIds.id_uc_news_header_pager);
        weatherView = findViewById(ResourceIds.weatherView);
        adsEnterView = findViewById(ResourceIds.adsEnterView);

        // The layout is set up again once the insets are known; the pager is built only once.
        if (firstBuild) {
            newsContainerView.setupPager();
        }

        ViewGroup.LayoutParams layoutParams = headerPager.getLayoutParams();
        // The header and weather heights are applied here, because they include the status bar
        // height, which can change on the second pass.
        layoutParams.height = headerHeight;
        headerPager.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams weatherLayoutParams = weatherView.getLayoutParams();
        weatherLayoutParams.height = bannerOffset;
        weatherView.setLayoutParams(weatherLayoutParams);

        boolean isVisible = ServiceLocator.getInstance().getSessionStore().isWeatherToggle();
        weatherView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each behavior is read from its view's CoordinatorLayout params; the casts assume the
     * inflated layout attached these exact behavior types.
     */
    public final void setupBehaviors() {
        CoordinatorLayout.LayoutParams lp =
                (CoordinatorLayout.LayoutParams) findViewById(ResourceIds.search_bar_root).getLayoutParams();
        searchBehavior = (SearchBehavior) lp.getBehavior();
        searchBehavior.setStatusBarHeight(statusBarHeight);

        lp = (CoordinatorLayout.LayoutParams) findViewById(ResourceIds.id_uc_news_header_pager).getLayoutParams();
        headerBehavior = (HeaderBehavior) lp.getBehavior();
        headerBehavior.setListener(new HeaderBehavior.OffsetListener() {
            @Override
            public void onCollapsed() {
                // The last translation is kept at the header's current extreme: min offset when
                // collapsed, 0 when expanded.
                headerBehavior.setLastTranslation(headerBehavior.getMinOffset());
                if (browserDelegate != null) {
                    browserDelegate.setLoading(true);
                }
            }

            @Override
            public void onExpanded() {
                headerBehavior.setLastTranslation(0);

                if (browserDelegate != null) {
                    browserDelegate.setLoading(false);
                }
            }

            @Override
            public void onOffsetChanged(int offset, int state, boolean isConsumeScroll) {
                // Offsets are negative as the header collapses, so both values are taken as
                // magnitudes; offsets at 0 or at the full range are ignored.
                offset = Math.abs(offset);
                int maxOffset = Math.abs(headerBehavior.getMinOffset());
                if (offset <= 0 || offset >= maxOffset) {
                    return;
                }
                if (isConsumeScroll) {
                    // While the behavior is consuming scroll, expansion is decided only in state
                    // 1; otherwise every in-range offset decides it.
                    if (state == 1) {
                        // Passing weatherHeight expands the news, otherwise it collapses; with
                        // weatherHeight 100, offset -150 expands and -80 collapses.
                        setNewsExpand(offset > weatherHeight);
                    }
                } else {
                    setNewsExpand(offset > weatherHeight);
                }
            }

            @Override
            public void onScrolled(boolean stopNestedScrolling, int scrollY, int scrollRange) {
                scrollY = Math.abs(scrollY);

                // The background alpha falls linearly from 1 at scrollY 0 to 0 at weatherHeight;
                // with weatherHeight 200 and scrollY 50 it is 150/200 = 0.75.
                int bgValue = weatherHeight - scrollY;
                if (bgValue > 0) {
                    homeBgView.setAlpha(bgValue * 1.0f / weatherHeight);
                } else {
                    homeBgView.setAlpha(0);
                }

                // Past weatherHeight the top sites fade over alphaRange; with weatherHeight 200,
                // alphaRange 150 and scrollY 275, topValue is 75 and alpha 0.5. At or before
                // weatherHeight their alpha is left unchanged.
                int topValue = scrollY - weatherHeight;
                if (topValue > 0 && topValue <= alphaRange) {
                    topsiteView.setAlpha(1.0f - topValue * 1.0f / alphaRange);
                } else if (topValue > 0) {
                    topsiteView.setAlpha(0);
                }

            }
        });

        AnalyticsUtils.logInfo("HomeNews: header_offset_range=%d", -(headerHeight - contentOffset));
        // The header collapses upward by headerHeight minus contentOffset; for example, 400 and
        // 150 give a min offset of -250.
        headerBehavior.setMinOffset(-(headerHeight - contentOffset));
        headerBehavior.setSnapAllowed(false);

        lp = (CoordinatorLayout.LayoutParams) findViewById(ResourceIds.behavior_content).getLayoutParams();
        contentBehavior = (ContentBehavior) lp.getBehavior();
        // The content is placed relative to the header pager and offset by contentOffset.
        contentBehavior.setHeaderId(ResourceIds.id_uc_news_header_pager);
        AnalyticsUtils.logInfo("HomeNews: behavior_contentOffset=%d", contentOffset);
        contentBehavior.setContentOffset(contentOffset);
    }

    public final void computeDimensions() {
        alphaRange = DisplayUtils.dpToPx(activity, 50f);

        statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
        // The larger of the DisplayUtils height and the window inset is used, so the later inset
        // can only enlarge the layout.
        if (viewCompatTop > statusBarHeight) {
            statusBarHeight = viewCompatTop;
        }
        AnalyticsUtils.logInfo("HomeNews: statusBarHeight=%d", statusBarHeight);
        weatherHeight = activity.getResources().getDimensionPixelOffset(DimenRes.weather_height);
        headerHeight =
                activity.getResources().getDimensionPixelOffset(DimenRes.header_height) + statusBarHeight;

        // With a 24px status bar and a 200px weather height, bannerOffset is 224.
        bannerOffset = statusBarHeight + weatherHeight;

        contentOffset =
                activity.getResources().getDimensionPixelOffset(DimenRes.search_box_height)
                        + statusBarHeight;
        AnalyticsUtils.logInfo("HomeNews: contentOffset=%d", contentOffset);
    }

    /**
     * Order matters: sizes first, then views and behaviors that use them, then listeners on the
     * found views, then the banner, whose height uses bannerOffset.
     */
    public final void setUpLayout() {
        computeDimensions();
        initViews();
        bindListeners();
        refreshBanner();
    }

    public final void refreshBanner() {
        updateBanner();
    }

    public void setNightMode(boolean nightMode) {
    }

    public void setNewsRefreshing(boolean refreshing) {
        newsContainerView.refreshPages(refreshing);
    }

    public final void animateAlpha(boolean fadeOut, View view, int duration) {
        // The animation starts from the view's current alpha, so a fade begins where scrolling or
        // an earlier animation left it, with no jump.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getAlpha(), fadeOut ? 0.0f : 1.0f);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            view.setAlpha(alpha);
        });
        valueAnimator.start();
    }

    public final void updateBanner() {
        // Night mode hides the banner; otherwise the banner drawable is loaded at screen width by
        // status bar, weather and search box heights together.
        if (!ServiceLocator.getInstance().getSettings().isNightMode()) {
            homeBgView.setVisibility(View.VISIBLE);
            int screenWidth = DisplayUtils.getScreenWidth(activity);
            int bannerHeight = bannerOffset + activity.getResources()
                    .getDimensionPixelOffset(DimenRes.search_box_height);
            ImageLoader.loadUri(activity,
                    ResourceUtils.getResourceUri(activity, DrawableIds2.home_banner), screenWidth,
                    bannerHeight, homeBgView);
        } else {
            homeBgView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isNewsExpanded() {
        // A collapsed header means the news pager fills the screen, so both this and isNewsShowing
        // report the same state; before setupBehaviors they return false.
        return headerBehavior != null && headerBehavior.isHeaderCollapsed();
    }

    @Override
    public void showHomeContent() {
        coordinatorLayout.setVisibility(VISIBLE);
        fragmentContainer.setVisibility(GONE);
    }

    @Override
    public boolean isNewsShowing() {
        return headerBehavior != null && headerBehavior.isHeaderCollapsed();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void collapseNews() {
        // Same steps as setNewsExpand(false): stop the header animation, reload the news pages and
        // fade the banner and top sites back in.
        headerBehavior.cancelAnimation();
        newsContainerView.refreshAll();
        animateAlpha(false, homeBgView, 150);
        animateAlpha(false, topsiteView, 200);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onThemeChanged() {
    }

    @Override
    public void updateNoImageMode() {
        // browserDelegate must already be set, or this throws.
        newsContainerView.setNoImageMode(browserDelegate.isNewsVisible());
    }

    @Override
    public void destroyNewsContent() {
        if (newsContainerView != null) {
            newsContainerView.onDestroy();
        }
    }

    @Override
    public void onFullScreenChanged(boolean z) {

    }

    @Override
    public void refreshWeather() {
        if (weatherView != null) {
            weatherView.requestWeather();
        }
    }

    @Override
    public void refreshNews() {
        setNewsRefreshing(true);
    }

    @Override
    public void reloadTopsites() {
        topsiteView.reload();
    }

    /**
     * Must be called after construction, since the views it configures are found during
     * setUpLayout; a null delegate throws at the last line.
     */
    @Override
    public void setBrowserDelegate(NewsDelegate browserDelegate) {
        this.browserDelegate = browserDelegate;
        searchBar.setBrowserDelegate(browserDelegate);
        topsiteView.setDelegate(this.browserDelegate);
        newsContainerView.setNoImageMode(this.browserDelegate.isNewsVisible());
    }

    @Override
    public void setNewsExpand(boolean expand) {
        // Expanding collapses the header to its min offset and fades the banner out in 150ms and
        // the top sites in 200ms; collapsing stops the header animation, reloads the news and
        // fades both back in.
        if (expand) {
            headerBehavior.animateToMinOffset();
            animateAlpha(true, homeBgView, 150);
            animateAlpha(true, topsiteView, 200);
        } else {
            headerBehavior.cancelAnimation();
            newsContainerView.refreshAll();
            animateAlpha(false, homeBgView, 150);
            animateAlpha(false, topsiteView, 200);
        }
    }

    @Override
    public void destroy() {
        // Releases the delegate and search bar and the shared NewsRepository instance; the views
        // stay in place.
        topsiteView.clearDelegate();
        searchBar.release();
        browserDelegate = null;
        NewsRepository.getInstance(activity).releaseInstance();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void hideAd() {
        adsEnterView.setVisibility(GONE);
    }

    @Override
    public void showAds(AdsResp.AdsModel adsModel) {
        // The model is stored even when it has no image, so a later click still uses its URL while
        // the ad view keeps its current visibility.
        this.adsModel = adsModel;
        if (!TextUtils.isEmpty(adsModel.getImg_url())) {
            adsEnterView.setVisibility(VISIBLE);
            String url = this.adsModel.getImg_url();
            // ".gif" URLs go through loadThumbnail and all others through loadUrl; a null adsModel
            // throws here.
            if (url.endsWith(".gif")) {
                ImageLoader.loadThumbnail(activity, url, adsEnterView);
            } else {
                ImageLoader.loadUrl(activity, url, adsEnterView);
            }
        }
    }
}

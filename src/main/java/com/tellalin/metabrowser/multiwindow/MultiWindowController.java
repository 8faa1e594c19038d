/*
 * Shows the tab switcher and animates between a tab's full-screen picture and its card in the
 * grid. show() creates the MultiWindowView on first use, rebuilds the item list from the current
 * tab model and makes the container visible. layoutItems() then works out where the current tab's
 * card sits, and animateIn shrinks a single full-screen image view to that spot. User actions from
 * the view arrive through the MultiWindowView callback methods, change the tab model, and usually
 * end in animateOut, which grows a card back to full screen and then hides the container. show()
 * must run before refresh or any view callback, because it is what creates view and animateView.
 */
package com.tellalin.metabrowser.multiwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.tab.Tab;


import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.browser.core.impl.tabmodel.TabModelUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for its MultiWindowView and also reports changes outward through its own
 * nested MultiWindowCallback.
 */
public class MultiWindowController implements MultiWindowView.MultiWindowCallback {

    public final Context context;
    public final TabModelSelector tabManager;
    public ViewGroup container;
    /**
     * A single overlay image view taken from the view and reused by both animateIn and animateOut,
     * so whichever animation starts last owns its listener.
     */
    public ShapeableImageView animateView;

    /**
     * Inside this class the simple name resolves to the nested interface declared below, not to
     * MultiWindowView's. It is set through setCallback2 and fired only by notifyCallback.
     */
    public MultiWindowCallback callback;

    /**
     * Rebuilt together with currentIndex by loadItems. layoutItems and animateToItem index into
     * it.
     */
    public final List<MultiWindowItem> items = new ArrayList<>();
    public int currentIndex;
    /**
     * 45dp, subtracted from the screen height in every bottom-anchored row position that
     * layoutItems computes.
     */
    public int itemSize;
    /**
     * Card width and height in pixels. Width is half the screen width minus 22dp, and height is
     * 1.5 times the width. For example, a 1080px-wide screen at density 3 gives 540 - 66 = 474 and
     * 711.
     */
    public float baseX, baseY;
    public MultiWindowView view;
    public int statusBarHeight;
    public float marginStart;
    /**
     * Left edge of the right-hand column: left margin plus one card width plus 8dp. With the
     * numbers above that is 474 + 48 + 24 = 546.
     */
    public float secondColumnX;
    public float gapPx;

    public MultiWindowController(Context context, TabModelSelector manager, ViewGroup container) {
        this.context = context;
        this.tabManager = manager;
        this.container = container;
        itemSize = DisplayUtils.dp2px(context, 45f);
        baseX = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(context, 22f);
        baseY = baseX * 1.5f;
        statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        marginStart = DisplayUtils.dp2px(context, 16f);
        secondColumnX = baseX + marginStart + DisplayUtils.dp2px(context, 8f);
        gapPx = DisplayUtils.dp2px(context, 15f);
    }

    /**
     * loadItems must finish before setData and layoutItems, because both read the freshly built
     * items and currentIndex.
     */
    public void show() {
        if (view == null) {
            view = new MultiWindowView(context);
            view.setCallback(this);
            container.addView(view);
            animateView = view.getAnimateView();
        }
        loadItems();
        view.setData(items);
        container.setVisibility(View.VISIBLE);
        layoutItems();
    }

    /**
     * Recomputes the card size from the current screen width on each call, then picks the current
     * card's x and y and starts animateIn there. Row y values are measured from the top. With at
     * most four items, rows stack upward from the bottom. With more than four, the last item or
     * pair is in the top row, the two before it are one card height lower, and every earlier item
     * uses the bottom-row position.
     */
    public final void layoutItems() {
        int size = this.items.size();
        // With an empty list, size - 1 is -1, so every index fails here and no animation starts.
        if (currentIndex < 0 || currentIndex > size - 1) return;
        int h = DisplayUtils.getScreenHeight(context);
        baseX = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(context, 22f);
        baseY = baseX * 1.5f;
        secondColumnX = baseX + marginStart + DisplayUtils.dp2px(context, 8f);
        MultiWindowItem item = this.items.get(currentIndex);
        Bitmap bitmap = item.getScreenshot();

        // Position of the current tab's card in the two-column grid
        if (currentIndex == 0) {
            float y = h - itemSize - statusBarHeight - baseY;
            animateIn(bitmap, marginStart, y);
        } else if (currentIndex == 1) {
            float y = h - itemSize - statusBarHeight - baseY;
            animateIn(bitmap, secondColumnX, y);
        } else if (size <= 4 && currentIndex == 2) {
            float y = h - itemSize - statusBarHeight - 2 * baseY - gapPx;
            animateIn(bitmap, marginStart, y);
        } else if (size <= 4 && currentIndex == 3) {
            float y = h - itemSize - statusBarHeight - 2 * baseY - gapPx;
            animateIn(bitmap, secondColumnX, y);
        }
        else if (size > 4 && currentIndex % 2 == 0 && (currentIndex == size - 1 || currentIndex == size - 2)) {
            float y = statusBarHeight + gapPx;
            animateIn(bitmap, marginStart, y);
        } else if (size > 4 && size % 2 == 0 && currentIndex == size - 1) {
            float y = statusBarHeight + gapPx;
            animateIn(bitmap, secondColumnX, y);
        }
        else if (size > 4 && currentIndex % 2 == 0 && (currentIndex == size - 4 || currentIndex == size - 3)) {
            float y = statusBarHeight + gapPx + baseY;
            animateIn(bitmap, marginStart, y);
        } else if (size > 4 && currentIndex % 2 != 0 && (currentIndex == size - 3 || currentIndex == size - 2)) {
            float y = statusBarHeight + gapPx + baseY;
            animateIn(bitmap, secondColumnX, y);
        } else if (size > 4 && currentIndex % 2 == 0) {
            float y = h - itemSize - statusBarHeight - baseY;
            animateIn(bitmap, marginStart, y);
        } else {
            float y = h - itemSize - statusBarHeight - baseY;
            animateIn(bitmap, secondColumnX, y);
        }
    }

    /**
     * Rebuilds items from getCurrentModel() and takes currentIndex from that same model. A tab's
     * thumbnail is used as its icon, and the stored favicon for its URL is used only when the tab
     * has no thumbnail. Only the item at currentIndex is flagged as current.
     */
    public final void loadItems() {
        items.clear();
        TabModel model = this.tabManager.getCurrentModel();
        currentIndex = model.getCurrentIndex();
        BrowserDatabase db = BrowserDatabase.getInstance();
        int size = model.getCount();
        for (int i = 0; i < size; i++) {
            Tab tab = model.getTabAt(i);
            String url = tab.getUrl();
            Bitmap favicon = tab.getThumbnail();
            if (favicon == null) {
                favicon = db.getFavicon2(url);
            }
            MultiWindowItem multiWindowItem = new MultiWindowItem(tab.getDisplayTitle(),
                    url,
                    favicon,
                    tab.createThumbnail(Bitmap.Config.RGB_565, 0, 0),
                    tab.isShowingNewTabPage(),
                    i == currentIndex
            );
            items.add(multiWindowItem);
        }
    }

    public final void animateIn(Bitmap bitmap, float tranX, float tranY) {
        baseX = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(context, 22f);
        baseY = baseX * 1.5f;
        //先去除掉多余的属性
        animateView.setTranslationX(0.0f);
        animateView.setTranslationY(0.0f);
        animateView.setScaleX(1);
        animateView.setScaleY(1);
        animateView.setX(0);
        animateView.setY(0);

        // Animates from full screen at the origin down to card size. The scale is card width over
        // screen width, for example 474 / 1080 ≈ 0.44. The bitmap is set only once the animation
        // starts.
        animateView.animate()
                .setDuration(200)
                .scaleX(baseX / DisplayUtils.getScreenWidth(context))
                .scaleY(baseY / DisplayUtils.getScreenHeight(context))
                .translationX(tranX)
                .translationY(tranY)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animateView.setVisibility(View.VISIBLE);
                        animateView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Resets scale and hides the overlay so the next animation starts from a
                        // plain full-size view.
                        animateView.animate().cancel();
                        animateView.clearAnimation();
                        animateView.setScaleX(1.0f);
                        animateView.setScaleY(1.0f);
                        animateView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Turns the card's pixel size into a scale relative to the screen. An index outside items, or
     * a null location, throws here and is only printed, so no animation runs.
     */
    public final void animateToItem(MultiWindowView.ItemLocation location) {
        try {
            animateOut(location.width / (float) DisplayUtils.getScreenWidth(context),
                    location.height / (float) DisplayUtils.getScreenHeight(context),
                    location.x,
                    location.y,
                    200,
                    items.get(location.position).getScreenshot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the overlay at the card's scale and position, then grows it back to full size over
     * the given duration.
     */
    public final void animateOut(float scaleX, float scaleY, float x, float y, int duration, Bitmap bitmap) {
        animateView.setTranslationX(0.0f);
        animateView.setTranslationY(0.0f);
        animateView.setScaleX(scaleX);
        animateView.setScaleY(scaleY);
        // setX and setY set the translation relative to the view's layout position, so animating
        // the translation back to 0 returns the overlay to its laid-out spot.
        animateView.setX(x);
        animateView.setY(y);

        animateView.animate()
                .setDuration(duration)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationX(0.0f)
                .translationY(0.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animateView.setVisibility(View.VISIBLE);
                        animateView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animateView.animate().cancel();
                        animateView.clearAnimation();
                        animateView.setScaleX(1.0f);
                        animateView.setScaleY(1.0f);
                        animateView.setVisibility(View.GONE);
                        // Hiding the container at the end of this animation is how every path
                        // through animateOut leaves the switcher.
                        container.setVisibility(View.GONE);
                    }
                });
    }

    public void setCallback2(MultiWindowCallback callback) {
        this.callback = callback;
    }

    public boolean isVisible() {
        // isShown is true only while the container and all of its ancestors are visible and
        // attached to a window.
        return container.isShown();
    }

    /**
     * Does not reload items. It animates the view's current card back to full screen, and that
     * ends by hiding the container.
     */
    public void refresh() {
        if (container.isShown()) {
            notifyCallback();
            view.hideCloseAllText();
            animateToItem(view.getCurrentItemInfo());
        }
    }

    public interface MultiWindowCallback {
        void onChanged();
    }

    @Override
    public void onCloseAll() {
        this.tabManager.closeAllTabs();
        // A new tab is always created after closeAllTabs, so refresh has a tab to animate into.
        this.tabManager.getTabCreator(tabManager.isIncognitoSelected()).createNewTab();
        refresh();
    }

    @Override
    public void onBackward() {
        refresh();
    }

    @Override
    public void onNewTab() {
        //添加新建tab
        this.tabManager.getTabCreator(tabManager.isIncognitoSelected()).createNewTab();
        refresh();
    }

    @Override
    public void onItemClick(MultiWindowView.ItemLocation location) {
        TabModel tabModel = this.tabManager.getCurrentModel();
        // The tab is selected in the model first, so the outer callback fired afterwards sees the
        // new current tab.
        TabModelUtils.selectTabAt(tabModel, location.position);
        if (container.isShown()) {
            view.hideCloseAllText();
            animateToItem(location);
            notifyCallback();
        }
    }

    @Override
    public void onItemRemoved(int currTabIndex) {
        TabModel tabModel = this.tabManager.getCurrentModel();
        // Read before closing, so the closed index can be compared with the tab that was current.
        int currentIndex = tabModel.getCurrentIndex(); // 当前页签的索引
        TabModelUtils.closeTabAt(tabModel, currTabIndex);
        int count = tabModel.getCount();
        // When the last tab is closed, a fresh tab is created and its thumbnail grows from the
        // current card's position. If creation returns null, nothing further happens.
        if (count <= 0) {
            //需要新建tab
            //添加新建tab
            Tab tab = this.tabManager.getTabCreator(tabManager.isIncognitoSelected()).createNewTab();
            if (tab != null) {
                MultiWindowView.ItemLocation currentItemInfo = view.getCurrentItemInfo();
                animateOut(currentItemInfo.width / (float) DisplayUtils.getScreenWidth(context), currentItemInfo.height / (float) DisplayUtils.getScreenHeight(context), currentItemInfo.x, currentItemInfo.y, 200, tab.createThumbnail(Bitmap.Config.RGB_565, 0, 0));
                return;
            }
        } else {
            // Closing the current tab changes which tab is current, so the list and its current
            // flags are rebuilt. Other removals leave items as they are.
            if (currTabIndex == currentIndex) {
                //closed current tab item
                loadItems();
                view.setData(items);
            }
        }
    }

    public final void notifyCallback() {
        if (callback != null) {
            callback.onChanged();
        }
    }
}

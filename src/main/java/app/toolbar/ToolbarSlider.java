/*
 * Slides a top bar up and a bottom bar down with vertical drags, using view translation as the
 * only position state. Touch moves feed the same Y delta to scrollTopBar and scrollBottomBar,
 * which clamp each bar between shown and hidden; a lift or cancel snaps part-hidden bars to the
 * nearer end. Top-bar changes go to an OffsetListener, which updateForTab also asks for
 * animations.
 */
package app.toolbar;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.metabrowser.bottombar.Bottombar;

import app.resources2.Dimens;

import app.settings.UiSettings;

import app.core.ServiceLocator;

import app.tab.Tab;

public class ToolbarSlider {
    public final Context appContext;
    public final int bottomBarHeight;
    public final Bottombar bottomBar;
    /**
     * Position of the previous down or move event, reset to 0 on up or cancel; each move measures
     * its delta from here.
     */
    public int lastX;
    public int lastY;
    public OffsetListener offsetListener;
    public final int progressHeight;
    public final UiSettings settings;
    public final TabModelSelector tabModel;
    public final int topBarHeight;
    public final View topBar;

    public interface OffsetListener {
        void onAnimateTo(int duration, int targetTopOffset, int targetBottomOffset);

        void onOffsetChanged(int topBarOffset);

    }

    /**
     * Bar heights are resolved to pixels once from the given dimension resources.
     */
    public ToolbarSlider(Activity activity, TabModelSelector tabModelSelector,
                         View browserTopBar, int topBarHeightDimRes,
                         Bottombar browserBottomBar, int bottomBarHeightDimRes) {

        ServiceLocator locator = ServiceLocator.getInstance();
        appContext = activity.getApplicationContext();
        tabModel = tabModelSelector;
        topBar = browserTopBar;
        topBarHeight = activity.getResources().getDimensionPixelSize(topBarHeightDimRes);
        progressHeight = activity.getResources().getDimensionPixelSize(Dimens.toolbar_progress_height);
        bottomBar = browserBottomBar;
        bottomBarHeight = activity.getResources().getDimensionPixelSize(bottomBarHeightDimRes);
        settings = locator.getSettings();
    }

    /**
     * Bottom bar translation runs from 0 (shown) to bottomBarHeight (hidden). With height 100 and
     * offset 70, start is 0; the first frame gives delta 0 - 70 = -70, scrollBottomBar moves the
     * offset to 140 and clamps it to 100, so the bar ends hidden; with offset 30 it ends at 0.
     */
    public final void snapBottomBar() {
        int offset = (int) bottomBar.getTranslationY();
        if (offset > 0 && offset < bottomBarHeight) {
            int start = bottomBarHeight;
            if (offset > bottomBarHeight / 2) {
                start = 0;
            }

            // Runs from the opposite end towards the current offset; scrollBottomBar subtracts the delta.
            ValueAnimator animation = ValueAnimator.ofInt(start, offset).setDuration(200L);
            animation.addUpdateListener(valueAnimator -> {
                int delta = (int) valueAnimator.getAnimatedValue() - (int) bottomBar.getTranslationY();
                scrollBottomBar(delta);
            });
            animation.start();
        }
    }

    /**
     * Top bar translation runs from -topBarHeight (hidden) to 0 (shown). With height 100, offset
     * -30 animates to 0 and offset -70 to -100; each frame passes the gap to the animated value,
     * so the bar tracks it.
     */
    public final void snapTopBar() {
        int offset = (int) topBar.getTranslationY();
        if (offset > -topBarHeight && offset < 0) {
            int target = -topBarHeight;
            if (offset > -topBarHeight / 2) {
                target = 0;
            }
            ValueAnimator animation = ValueAnimator.ofInt(offset, target).setDuration(200L);
            animation.addUpdateListener(valueAnimator -> {
                int delta = (int) valueAnimator.getAnimatedValue() - (int) topBar.getTranslationY();
                scrollTopBar(delta);
            });
            animation.start();
        }
    }

    /**
     * Returns false when nothing moves: zero delta, or already fully shown for a positive delta or
     * fully hidden for a negative one. A positive delta (finger moving down) shows the bar by
     * lowering the offset, clamped to [0, bottomBarHeight]; unlike scrollTopBar it does not notify
     * the listener.
     */
    public final boolean scrollBottomBar(int delta) {
        if (delta == 0) {
            return false;
        }
        int offset = (int) bottomBar.getTranslationY();
        if ((delta > 0 && offset <= 0) || (delta < 0 && offset >= bottomBarHeight)) {
            return false;
        }
        offset -= delta;
        if (offset >= bottomBarHeight) {
            offset = bottomBarHeight;
        } else if (offset <= 0) {
            offset = 0;
        }
        bottomBar.setTranslationY(offset);
        return true;
    }

    /**
     * Same rules as scrollBottomBar with the sign flipped: a positive delta raises the offset
     * toward 0, clamped to [-topBarHeight, 0], and each accepted change is reported to the
     * listener.
     */
    public final boolean scrollTopBar(int delta) {
        if (delta == 0) {
            return false;
        }
        int offset = (int) topBar.getTranslationY();
        if ((delta > 0 && offset >= 0) || (delta < 0 && offset <= -topBarHeight)) {
            return false;
        }
        offset += delta;
        if (offset <= -topBarHeight) {
            offset = -topBarHeight;
        } else if (offset >= 0) {
            offset = 0;
        }
        topBar.setTranslationY(offset);
        if (offsetListener != null) {
            offsetListener.onOffsetChanged(offset);
        }
        return true;
    }

    public void hideTopBar() {
        topBar.setTranslationY(-topBarHeight);
    }

    /**
     * Acts only when the bar is already shifted up; at offset 0 it is left alone.
     */
    public void hideTopBarIfShown() {
        if (((int) topBar.getTranslationY()) < 0) {
            topBar.setTranslationY(-topBarHeight);
        }
    }

    public final boolean isBottomBarOffset() {
        return ((int) bottomBar.getTranslationY()) != 0;
    }

    public void refreshLayout(boolean animated) {
        Tab currentTab = tabModel.getCurrentTab();
        updateForTab(currentTab, animated);
    }

    /**
     * Action codes are the MotionEvent constants: 0 down, 5 pointer down, 1 up, 3 cancel, 2 move.
     * Every path returns false, so the event is never consumed here.
     */
    public boolean onTouchEvent(MotionEvent event) {
        Tab currentTab = tabModel.getCurrentTab();
        if (currentTab == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
            case 5:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                return false;
            case 1:
            case 3:
                if (isBottomBarOffset() || (!currentTab.isShowingNewTabPage() && settings.isAutoHideToolbar())) {
                    snapTopBar();
                    snapBottomBar();
                }
                lastX = 0;
                lastY = 0;
                return false;
            case 2:
                // Only drags more vertical than horizontal move the bars; a displaced bottom bar
                // keeps following even with auto-hide off or a new-tab page.
                if (Math.abs(((int) event.getX()) - lastX) < Math.abs(((int) event.getY()) - lastY) && (isBottomBarOffset() || (!currentTab.isShowingNewTabPage() && currentTab.hasWebContents() && settings.isAutoHideToolbar()))) {
                    scrollTopBar((int) (event.getY() - lastY));
                    scrollBottomBar((int) (event.getY() - lastY));
                }

                lastX = (int) event.getX();
                lastY = (int) event.getY();
                return false;
            default:
                return false;
        }
    }

    public void setOffsetListener(OffsetListener listener) {
        this.offsetListener = listener;
    }

    public void resetBottomBar() {
        bottomBar.setTranslationY(0.0f);
    }

    /**
     * The listener hears the reset only when auto-hide is on.
     */
    public void resetTopBar() {
        topBar.setTranslationY(0.0f);
        if (offsetListener != null && settings.isAutoHideToolbar()) {
            offsetListener.onOffsetChanged(0);
        }
    }

    /**
     * Leaves progressHeight pixels of the bar visible, e.g. -100 + 4 = -96, and only when it is
     * already shifted up.
     */
    public void collapseTopBarToProgress() {
        if (((int) topBar.getTranslationY()) < 0) {
            topBar.setTranslationY((-topBarHeight) + progressHeight);
        }
    }

    /**
     * offsetListener must be set before this runs, since it is used without a null check. A
     * new-tab page asks for top 0 and full bottom height and hides the top bar; other tabs ask for
     * the top bar height with bottom 0 when shouldHide is set, else full bottom height, and reset
     * the top bar.
     */
    public void updateForTab(Tab tab, boolean shouldHide) {
        if (tab == null) {
            return;
        }
        settings.isAutoHideToolbar();
        boolean showingNewTabPage = tab.isShowingNewTabPage();

        if (showingNewTabPage) {
            offsetListener.onAnimateTo(-1, 0, bottomBarHeight);
        } else {
            if (shouldHide) {
                offsetListener.onAnimateTo(-1, topBarHeight, 0);
            } else {
                offsetListener.onAnimateTo(-1, topBarHeight, bottomBarHeight);
            }
        }

        if (showingNewTabPage) {
            hideTopBar();
        } else {
            resetTopBar();
        }
    }
}

/*
 * Shows a menu resource as a modal `ListPopupWindow` anchored to a view. The constructor inflates
 * the menu and reads item sizes and screen metrics. `show` builds the window, sets its width and
 * height, skips hidden items, attaches a `PopupMenuAdapter`, and optionally plays per-row enter
 * animations once after the first layout. Setters must be called before `show` for their values to
 * apply. Item clicks go to the optional `ItemClickListener`.
 */
package com.tellalin.commonview.popupmenu;

import app.popupmenu.PopupMenuAdapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.res3.DimenRes;
import app.res3.DrawableResources;
import app.res3.IdRes;
import app.res3.StyleRes;

/**
 * 基于 ListPopupWindow 实现的 popupmenu
 */
public class ListPopupMenu implements AdapterView.OnItemClickListener, View.OnKeyListener {

    public enum Theme {LIGHT, DARK}

    public final Context appContext;
    public final Activity activity;
    public final View anchor;
    public PopupMenuAdapter adapter;
    public Menu menu;
    public ItemClickListener itemClickListener;
    public ListPopupWindow popupWindow;
    public Theme theme = Theme.LIGHT;

    public int menuItemWidth;
    public int menuItemHeight;
    public int itemSpacing;

    public int screenWidth, screenHeight;
    public int animStyle = StyleRes.ListPopupMenuAnim;

    public int rotation;

    public boolean animateEnter = true;

    public interface ItemClickListener {
        void onItemSelected(View view, int index, long id);
    }

    public AnimatorSet animatorSet;

    /**
     * A temporary `PopupMenu` is used only to inflate `menuRes` into a `Menu`; item width and
     * height come from dimension resources in pixels, and spacing starts at 0.
     */
    public ListPopupMenu(Activity activity, View anchor, int menuRes) {
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
        this.anchor = anchor;
        PopupMenu popupMenu = new PopupMenu(appContext, anchor);
        popupMenu.inflate(menuRes);
        this.menu = popupMenu.getMenu();
        this.menuItemWidth = appContext.getResources().getDimensionPixelSize(DimenRes.list_popup_menu_width);
        this.menuItemHeight = appContext.getResources().getDimensionPixelSize(DimenRes.list_popup_menu_height);
        this.itemSpacing = 0;

        // The display rotation and the screen size in pixels are captured once here and are not
        // refreshed later.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        this.rotation = rotation;

        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setAnimateEnter(boolean enter) {
        this.animateEnter = enter;
    }

    public void show() {

        // Each call builds a new window and replaces the field, so `dismiss` and
        // `playEnterAnimations` act on the most recent one.
        popupWindow = new ListPopupWindow(activity, null, android.R.attr.popupMenuStyle);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(anchor);

        popupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);

        {
            // add this code to set a background to list popup menu.
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, DrawableResources.bg_popup_menu));
        }

        // An `animStyle` of −1 leaves the window's default animation in place.
        if (animStyle != -1) {
            popupWindow.setAnimationStyle(animStyle);
        }

        final Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // fall back to the decor view bounds when the visible frame is negative
        if ((visibleFrame.left < 0) && (visibleFrame.top < 0)) {
            // When both left and top are negative, the frame is replaced by the decor view's size
            // at the origin.
            visibleFrame.left = 0;
            visibleFrame.top = 0;
            visibleFrame.right = activity.getWindow().getDecorView().getWidth();
            visibleFrame.bottom = activity.getWindow().getDecorView().getHeight();
        }

        int width = menuItemWidth;

        // include the background padding in the popup width
        Rect padding = new Rect();
        // Reads the padding of the background set just above; for example, a menu width of 200
        // with 8 px left and right padding gives a popup width of 216.
        popupWindow.getBackground().getPadding(padding);
        width += padding.left + padding.right;
        popupWindow.setWidth(width);

        int count = menu.size();
        List<MenuItem> menuItems = new ArrayList<MenuItem>();

        // Hidden items are dropped, so adapter positions, and the index given to the listener,
        // count visible items only.
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                menuItems.add(item);
            }
        }

        // Only visible items count toward the height.
        adjustHeight(menuItems.size(), visibleFrame, padding);

        // has the horizontal offset.
        adjustHorizontalOffset(visibleFrame, padding);

        adapter = new PopupMenuAdapter(activity, this, menuItems);

        // The list view exists only after `show`, so the `getListView` calls must stay below it.
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(this);
        popupWindow.show();

        popupWindow.getListView().setItemsCanFocus(true);

        popupWindow.getListView().setOnKeyListener(this);

        if (animateEnter) {
            // The listener removes itself on its first call, so the animations play once, after
            // rows are laid out and available through `getChildAt`.
            popupWindow.getListView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    popupWindow
                            .getListView()
                            .removeOnLayoutChangeListener(this);
                    playEnterAnimations();
                }
            });
        }
    }

    public final void playEnterAnimations() {
        animatorSet = new AnimatorSet();

        ListView listView = popupWindow.getListView();
        AnimatorSet.Builder builder = null;

        // Only rows currently attached as children are visited; each row may carry an `Animator`
        // as a tag.
        for (int i = 0; i < listView.getChildCount(); ++i) {
            View visibleItem = listView.getChildAt(i);

            Object tag = visibleItem.getTag(IdRes.menu_item_enter_anim_id);

            if (tag != null) {
                if (builder == null) {
                    // The first tagged animator starts the builder and the rest join it with
                    // `with`, so all rows animate together. With no tags, an empty set is started.
                    builder = animatorSet.play((Animator) tag);
                } else {
                    builder.with((Animator) tag);
                }
            }
        }

        animatorSet.start();
    }

    public final void adjustHeight(int count, Rect visibleFrame, Rect padding) {

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // `y` is the anchor's top measured from the top of the visible frame.
        int y = location[1] - visibleFrame.top;
        int anchorHeight = anchor.getHeight();
        // larger of the space above and below the anchor
        int visibleHeight = Math.max(y, visibleFrame.height() - y - anchorHeight);
        visibleHeight -= padding.bottom;

        // Example: 1000 px available and 96 px items with no spacing gives 10 items. If 15 items
        // are visible, 960 + 48 is not below 1000, so one item is removed: height = 864 + 48 + top
        // and bottom padding, leaving half a row showing.
        final int maxItemCount = visibleHeight / (menuItemHeight + itemSpacing);

        if (maxItemCount < count) {
            /*
             * Not all items fit: limit the height so that a half item is visible,
             * hinting that the list can be scrolled.
             */
            int listContentHeight = maxItemCount * (menuItemHeight + itemSpacing);
            int halfItemHeight = (int) (menuItemHeight * 0.5f);

            if ((listContentHeight + halfItemHeight) < visibleHeight) {
                popupWindow.setHeight(listContentHeight + halfItemHeight + padding.top + padding.bottom);
            } else {
                listContentHeight -= menuItemHeight;
                popupWindow.setHeight(listContentHeight + halfItemHeight + padding.top + padding.bottom);
            }

        } else {
            // When every visible item fits, the window sizes to its content.
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void adjustHorizontalOffset(Rect visibleFrame, Rect padding) {
        int x;
        // The offset is half the gap between the frame's right edge and the popup width; for
        // example, right 1080 and width 216 gives 432. `ListPopupWindow` applies it relative to
        // the anchor.
        x = (visibleFrame.right - popupWindow.getWidth()) / 2;
        popupWindow.setHorizontalOffset(x);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int index, long id) {
        if (itemClickListener != null) {
            // The index and id are adapter positions among visible items only.
            itemClickListener.onItemSelected(view, index, id);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key to the list's default handling.
        return false;
    }

    public void dismiss() {
        // Does nothing if `show` was never called or the window is already closed.
        if ((popupWindow != null) && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

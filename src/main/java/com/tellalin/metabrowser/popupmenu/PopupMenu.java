/*
 * Bottom popup menu panel made of a header (user area, share row, settings, close and exit
 * buttons) above a five-column grid. Each grid entry comes from the label string array and the two
 * static id tables at the same index. Header clicks report the clicked view's id to one
 * OnItemClickListener, and the grid adapter is handed that same listener. The constructor
 * inflates, binds, wires, fills the adapter and calls a hook, in that order, then resizes the
 * panel once after its first layout. Callers refresh item states through updateItemStates.
 */
package com.tellalin.metabrowser.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ArrayIds;
import resources.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

import menu.OnItemClickListener;
import app.browser.menu.PopupMenuAdapter;
import app.browser.menu.PopupMenuItem;

import java.util.ArrayList;

/**
 * 弹出菜单视图
 */
public class PopupMenu extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept in step with menuItemIds and the label array: entry i of each describes the same grid
     * item, so reordering one table means reordering the others.
     */
    public static final int[] menuSelectorIds = {
            DrawableIds.selector_menu_bookmark,
            DrawableIds.selector_menu_add_bookmark,
            DrawableIds.selector_menu_history,
            DrawableIds.selector_menu_download,
            DrawableIds.selector_menu_toolbox,
            DrawableIds.selector_menu_noimage_mode,
            DrawableIds.selector_menu_refresh,
            DrawableIds.selector_menu_night_mode,
            DrawableIds.selector_menu_desktop_site,
            DrawableIds.selector_menu_adblock
    };

    public static final int[] menuItemIds = {
            ResourceIds.popupmenu_bookmark,     //0
            ResourceIds.popupmenu_add_bookmark, //1
            ResourceIds.popupmenu_history,      //2
            ResourceIds.popupmenu_download,     //3
            ResourceIds.popupmenu_more_tools,   //4
            ResourceIds.popupmenu_no_picture,   //5
            ResourceIds.popupmenu_refresh,      //6
            ResourceIds.popupmenu_nightmode,    //7
            ResourceIds.popupmenu_desktop_site, //8
            ResourceIds.popupmenu_adblock       //9
    };

    public Context context;
    public ShapeableImageView userLogo;
    public AppCompatTextView userTitle;
    public View shareLayout;
    public View userLayout;
    public AppCompatImageButton settingsButton;
    public AppCompatImageButton closeButton;
    public AppCompatImageButton exitButton;
    public RecyclerView menuList;

    /**
     * Created in initAdapter during construction, so it is non-null by the time any public method
     * runs.
     */
    public PopupMenuAdapter adapter;
    public OnItemClickListener listener;

    public PopupMenu(Context context) {
        this(context, null);
    }

    public PopupMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: inflation must come before bindViews can find children, views must be
     * bound before listeners are set, and the adapter must exist before onInitialized or
     * setOnItemClickListener use it.
     */
    public PopupMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(LayoutRes.view_popupmenu, this);
        setBackgroundResource(DrawableIds.bg_popupmenu_shape);

        this.context = context;

        bindViews();
        setClickListeners();
        initAdapter();
        onInitialized();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the resize run only on the first layout pass;
                // otherwise the relayout caused by setLayoutParams below would call this again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int margin = context.getResources().getDimensionPixelOffset(DimenRes.popupmenu_margin);
                // The cast requires the parent to be a RelativeLayout. The panel gets the full
                // screen width and the same margin on the left, right and bottom.
                RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
                params.width = DisplayUtils.getScreenWidth(context);
                params.height = context.getResources().getDimensionPixelOffset(DimenRes.popupmenu_height);
                params.bottomMargin = margin;
                params.leftMargin = margin;
                params.rightMargin = margin;
                setLayoutParams(params);
            }
        });
    }

    public final void bindViews() {
        userLogo = findViewById(ResourceIds.user_logo);
        userTitle = findViewById(ResourceIds.user_title);
        shareLayout = findViewById(ResourceIds.share_layout);
        // Reassigning the ids makes onClick report popupmenu_share and popupmenu_user for these
        // containers instead of their layout ids.
        shareLayout.setId(ResourceIds.popupmenu_share);
        userLayout = findViewById(ResourceIds.user_layout);
        userLayout.setId(ResourceIds.popupmenu_user);
        settingsButton = findViewById(ResourceIds.popupmenu_settings);
        closeButton = findViewById(ResourceIds.popupmenu_close);
        exitButton = findViewById(ResourceIds.popupmenu_exit);
        menuList = findViewById(android.R.id.list);
    }

    public final void setClickListeners() {
        shareLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    public final void initAdapter() {
        String[] menuItems = context.getResources().getStringArray(ArrayIds.menu_item_name);
        ArrayList<PopupMenuItem> items = new ArrayList<>(10);

        // The label count drives the loop, so the string array must have no more entries than the
        // two id tables (ten each); the capacity of 10 only presizes the list.
        for (int i = 0, len = menuItems.length; i < len; i++) {
            PopupMenuItem item = new PopupMenuItem(menuItemIds[i], menuItems[i], menuSelectorIds[i]);
            items.add(item);
        }

        // With five columns, ten items form two full rows.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        menuList.setLayoutManager(manager);
        menuList.setHasFixedSize(true);

        adapter = new PopupMenuAdapter(context, items);
        menuList.setAdapter(adapter);
    }

    public void updateItemStates(boolean onHomePage, boolean noPicture, boolean desktopSite,
                                 boolean incognito, boolean fullscreen, boolean nightMode) {
        adapter.updateStates(onHomePage, noPicture, desktopSite, incognito, fullscreen, nightMode);
        // Share is disabled whenever the home page is shown.
        shareLayout.setEnabled(!onHomePage);
    }

    /**
     * Empty hook, called last in the constructor once views, listeners and adapter are ready.
     */
    public void onInitialized() {

    }

    @Override
    public void onClick(View v) {
        // Header clicks made before a listener is set are ignored.
        if (listener != null) {
            listener.onItemClick(v.getId());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // The adapter receives the same listener, so grid taps and header clicks reach one
        // callback.
        adapter.setOnItemClickListener(listener);
    }
}

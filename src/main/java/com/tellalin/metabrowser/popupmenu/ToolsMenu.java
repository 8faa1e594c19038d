/*
 * Secondary toolbox panel built the same way as the main popup menu: a back button above a
 * five-column grid. Each grid entry pairs a label from the toolbox string array with the id and
 * selector drawable at the same index in the two static tables. The constructor inflates, binds,
 * wires the back button and builds the adapter, then sizes the panel once after its first layout,
 * using the tools menu height. The back button and the grid adapter are given the same
 * OnItemClickListener.
 */
package com.tellalin.metabrowser.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;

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
 * 工具箱菜单视图
 */
public class ToolsMenu extends RelativeLayout implements View.OnClickListener {

    /**
     * Index i here, in toolSelectorIds and in the label array must describe the same item. The
     * share entry reuses popupmenu_share, the id PopupMenu assigns to its share row, so a listener
     * shared by both panels gets the same id from either one.
     */
    public static final int[] toolItemIds = {
            ResourceIds.popupmenu_incognito_mode,
            ResourceIds.popupmenu_page_find,
            ResourceIds.popupmenu_save_webpage,
            ResourceIds.popupmenu_ua_switch,
            ResourceIds.popupmenu_clear_data,
            ResourceIds.popupmenu_fullscreen,
            ResourceIds.popupmenu_share
    };

    public static final int[] toolSelectorIds = {
            DrawableIds.selector_menu_incognito_mode,//0
            DrawableIds.selector_menu_find_in_page,//1
            DrawableIds.selector_menu_offline,//2
            DrawableIds.selector_menu_useragent,//3
            DrawableIds.selector_menu_clear_data,//4
            DrawableIds.selector_menu_fullscreen,//5
            DrawableIds.selector_menu_share
    };

    /**
     * Final here and assigned after inflation, which uses the constructor parameter directly; the
     * resize callback below reads this field.
     */
    public final Context context;
    public AppCompatImageButton backButton;
    public View divider;

    public RecyclerView toolList;
    public PopupMenuAdapter adapter;
    public OnItemClickListener listener;

    public ToolsMenu(Context context) {
        this(context, null);
    }

    public ToolsMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(LayoutRes.view_toolsmenu, this);
        setBackgroundResource(DrawableIds.bg_popupmenu_shape);

        this.context = context;

        bindViews();
        setClickListeners();
        initAdapter();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot resize: the listener is removed before setLayoutParams, so the relayout
                // that call causes does not run this again. The parent must be a RelativeLayout
                // for the cast.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int margin = context.getResources().getDimensionPixelOffset(DimenRes.popupmenu_margin);
                RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
                params.width = DisplayUtils.getScreenWidth(context);
                params.height = context.getResources().getDimensionPixelOffset(DimenRes.toolsmenu_height);
                params.bottomMargin = margin;
                params.leftMargin = margin;
                params.rightMargin = margin;
                setLayoutParams(params);
            }
        });
    }

    public final void bindViews() {
        backButton = findViewById(ResourceIds.popupmenu_back);
        divider = findViewById(ResourceIds.divider);

        toolList = findViewById(android.R.id.list);
    }

    public final void setClickListeners() {
        backButton.setOnClickListener(this);
    }

    public final void initAdapter() {
        String[] menuItems = context.getResources().getStringArray(ArrayIds.toolbox_menu_item_name);
        ArrayList<PopupMenuItem> items = new ArrayList<>(10);

        // The labels drive the loop, so the toolbox array may hold at most seven entries to stay
        // within both id tables.
        for (int i = 0, len = menuItems.length; i < len; i++) {
            PopupMenuItem item = new PopupMenuItem(toolItemIds[i], menuItems[i], toolSelectorIds[i]);
            items.add(item);
        }

        // With five columns, seven items are laid out as a row of five and a row of two.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        toolList.setLayoutManager(manager);
        toolList.setHasFixedSize(true);

        adapter = new PopupMenuAdapter(context, items);
        toolList.setAdapter(adapter);
    }

    public void updateItemStates(boolean onHomePage, boolean noPicture, boolean desktopSite,
                                 boolean incognito, boolean fullscreen, boolean nightMode) {
        // Unlike PopupMenu, no view here depends on these flags; they are only forwarded to the
        // adapter.
        adapter.updateStates(onHomePage, noPicture, desktopSite, incognito, fullscreen, nightMode);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the back button is registered with this listener, so this reports
            // popupmenu_back.
            listener.onItemClick(v.getId());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // Passing the listener on lets grid taps reach the same callback as the back button.
        adapter.setOnItemClickListener(listener);
    }
}

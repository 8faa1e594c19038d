/*
 * Provides a horizontal bar of five prefix buttons whose labels SearchInputView inserts at the
 * cursor when one is tapped. A click listener given to the bar is forwarded to every button, so
 * the listener receives the tapped button and can read its text.
 */
package com.tellalin.metabrowser.searchinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.resources2.ColorRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

public class UrlInputHelperView extends LinearLayout {

    /**
     * Button labels come from the inflated layout; these fields only hold references for wiring
     * the click listener.
     */
    public final AppCompatButton prefixButton1;
    public final AppCompatButton prefixButton2;
    public final AppCompatButton prefixButton3;
    public final AppCompatButton prefixButton4;
    public final AppCompatButton prefixButton5;

    public UrlInputHelperView(Context context) {
        this(context, null);
    }

    public UrlInputHelperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlInputHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundResource(ColorRes.color_url_input_background);

        LayoutInflater.from(context).inflate(LayoutRes.view_urlinput_helper, this);
        prefixButton1 = findViewById(ResourceIds.tv_url_prefix1);
        prefixButton2 = findViewById(ResourceIds.tv_url_prefix2);
        prefixButton3 = findViewById(ResourceIds.tv_url_prefix3);
        prefixButton4 = findViewById(ResourceIds.tv_url_prefix4);
        prefixButton5 = findViewById(ResourceIds.tv_url_prefix5);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        prefixButton1.setOnClickListener(clickListener);
        prefixButton2.setOnClickListener(clickListener);
        prefixButton3.setOnClickListener(clickListener);
        prefixButton4.setOnClickListener(clickListener);
        prefixButton5.setOnClickListener(clickListener);
    }
}

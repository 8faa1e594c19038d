/*
 * Defines a placeholder view for empty content, made of an icon and a title inflated from a fixed
 * layout. The three setters forward an image resource, a string resource or literal text to those
 * two child views.
 */
package com.tellalin.commonview.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res3.IdRes;
import app.res3.LayoutIds;

public class EmptyView extends RelativeLayout {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, so the
        // `findViewById` calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.public_empty_view, this);
        icon = findViewById(IdRes.icon);
        title = findViewById(IdRes.title);
    }

    public void setEmptyImageResource(int res) {
        icon.setImageResource(res);
    }

    /**
     * Takes a string resource id; the `String` overload below sets literal text.
     */
    public void setEmptyText(int res) {
        title.setText(res);
    }

    public void setEmptyText(String text) {
        title.setText(text);
    }
}

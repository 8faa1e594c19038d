/*
 * Text switcher that shows a single line of title-coloured text and plays a vertical slide-in and
 * slide-out animation when the text changes. Its child text views come from makeView, through the
 * factory that the constructor registers.
 */
package com.tellalin.commonview.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.res3.AnimResources;
import app.res3.ColorResources;
import androidx.core.content.ContextCompat;

/**
 * 垂直滚动的textView.
 */
public class VerticalAutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public VerticalAutoTextView(Context context) {
        this(context, null);
    }

    public VerticalAutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // ViewSwitcher calls makeView when the factory is set, creating the two children that swap
        // on each text change; the in and out animations then run on whichever child enters or
        // leaves.
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context, AnimResources.from_y_slide_in);
        setInAnimation(in);
        Animation out =
                AnimationUtils.loadAnimation(context, AnimResources.from_y_slide_out);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        // Each child is 16sp, one line, ellipsized at the end, vertically centred and filling the
        // switcher, so long text is cut off instead of wrapped.
        final TextView textView = new AppCompatTextView(getContext());
        int colorText = ContextCompat.getColor(getContext(), ColorResources.color_text_title);
        textView.setTextColor(colorText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        return textView;
    }

}

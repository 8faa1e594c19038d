/*
 * A banner view whose close and open-settings buttons report to an optional SettingListener. The
 * constructor inflates its layout through data binding directly into this FrameLayout and
 * registers itself as the binding's handler. onClick tells the buttons apart by comparing the
 * clicked view with the binding's fields.
 */
package com.tellalin.metabrowser.defaultbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.resources2.LayoutRes;

import bindings.DefaultBrowserSettingBottombarBinding;

public class DefaultBrowserSettingBottomBar extends FrameLayout implements View.OnClickListener {

    public Context context;
    public DefaultBrowserSettingBottombarBinding binding;
    /**
     * Optional; while it is null, clicks only have their local effect.
     */
    public SettingListener listener;

    public DefaultBrowserSettingBottomBar(Context context) {
        this(context, null);
    }

    /**
     * Callbacks fired from onClick: one for the settings button, and one after the banner has
     * hidden itself.
     */
    public interface SettingListener {
        void onOpenSettingsClicked();
        void onDismissed();
    }

    public DefaultBrowserSettingBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBrowserSettingBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.view_default_browser_setting_bottombar, this, true);

        binding.setHandler(this);
    }

    @Override
    public void onClick(View v) {
        // Closing hides the binding's root view and then tells the listener. Opening settings only
        // notifies the listener.
        if (v == binding.closeButton) {
            binding.getRoot().setVisibility(View.GONE);
            if (listener != null) {
                listener.onDismissed();
            }
        } else if (v == binding.openSettingsButton) {
            if (listener != null) {
                listener.onOpenSettingsClicked();
            }
        }
    }

    public void setDefaultBrowserSettingListener(SettingListener listener) {
        this.listener = listener;
    }
}

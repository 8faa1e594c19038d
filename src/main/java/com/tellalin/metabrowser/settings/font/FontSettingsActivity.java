/*
 * Lets the user pick the web text zoom with a seek bar and turn force zoom on or off with a
 * checkbox, then writes both back to the shared web settings. onCreate fetches the settings
 * object, binds the views, fills them from stored values and only then attaches listeners. While
 * the screen is open, the chosen percentage lives in currentScale and drives the label and the
 * preview text size. Nothing is stored until onPause, which writes each value only when it differs
 * from what the settings hold. Seek bar positions and percentages are converted over a fixed range
 * of 50 to 200 in steps of 5.
 */
package com.tellalin.metabrowser.settings.font;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.browser.BrowserManager;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commonview.base.BaseActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

public class FontSettingsActivity extends BaseActivity {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public AppCompatTextView scaleTitle;
    public AppCompatTextView previewText;

    public AppCompatSeekBar seekBar;
    public AppCompatTextView seekBarAmount;

    public RelativeLayout forcezoomLayout;
    public AppCompatTextView forcezoomTitle;
    public AppCompatTextView forcezoomDesc;
    public MaterialCheckBox checkBox;

    public IWebSettings webSettings;
    /**
     * Range bounds and step are set in loadSettings, which must run before toProgress or toScale
     * is used, since both read these fields.
     */
    public int minScale;
    public int maxScale;
    public int scaleStep;
    public int currentScale;

    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);
        scaleTitle = findViewById(ResourceIds.scale_title);
        previewText = findViewById(ResourceIds.preview);
        seekBar = findViewById(ResourceIds.seekbar);
        seekBarAmount = findViewById(ResourceIds.seekbar_amount);
        forcezoomLayout = findViewById(ResourceIds.force_zoom_layout);
        forcezoomTitle = findViewById(ResourceIds.force_zoom_title);
        forcezoomDesc = findViewById(ResourceIds.force_zoom_desc);
        checkBox = findViewById(ResourceIds.checkbox);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FontSettingsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_font_settings;
    }

    public final void initToolbar() {
        titleView.setText(StringResources.setting_font_size);
        backButton.setOnClickListener(v -> finish());
    }

    public final void bindListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls report fromUser as false, so loading the stored
                // value does not recompute currentScale from the bar position.
                if (fromUser) {
                    onScaleChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Tapping anywhere on the row flips the checkbox; its state is only read back in onPause.
        forcezoomLayout.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
    }

    public final void loadSettings() {
        minScale = 50;
        maxScale = 200;
        scaleStep = 5;
        currentScale = webSettings.getTextZoom();
        // The maximum position is (200 - 50) / 5 = 30, giving 31 positions in all.
        seekBar.setMax(toProgress(maxScale));
        seekBar.setProgress(toProgress(currentScale));
        // The label shows the stored percentage itself, which can lie off the step grid even
        // though the bar sits on the truncated position below it.
        seekBarAmount.setText(currentScale + "%");

        checkBox.setChecked(webSettings.isForceZoom());

        updatePreview();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webSettings = BrowserManager.getInstance().getWebSettings();
        findViews();
        initToolbar();
        loadSettings();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes happen here, so any way of leaving the screen that pauses it saves the choice;
        // comparing first avoids rewriting unchanged values.
        if (currentScale != webSettings.getTextZoom()) {
            webSettings.setTextZoom(currentScale);
        }
        boolean force = checkBox.isChecked();
        if (force != webSettings.isForceZoom()) {
            webSettings.setForceZoom(force);
        }
    }

    public final void onScaleChanged() {
        currentScale = toScale(seekBar.getProgress());
        seekBarAmount.setText(currentScale + "%");
        updatePreview();
    }

    public final void updatePreview() {
        // The base size is 13dp scaled by the percentage, so 150 gives 19.5dp and 50 gives 6.5dp.
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * (currentScale / 100.0F));
    }

    // Converts a scale percentage into a seek bar position.
    public final int toProgress(int scale) {
        // Integer division truncates, so 100 maps to (100 - 50) / 5 = 10 and 52 maps to 0; values
        // below 50 give negative positions.
        return (scale - minScale) / scaleStep;
    }

    // Converts a seek bar position into a scale percentage.
    public final int toScale(int pos) {
        // Inverse of toProgress on the step grid: position 10 gives 50 + 10 * 5 = 100, and
        // position 30 gives 200.
        return minScale + pos * scaleStep;
    }

}

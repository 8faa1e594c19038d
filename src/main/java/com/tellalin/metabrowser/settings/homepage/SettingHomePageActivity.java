/*
 * Lets the user choose between the built-in new-tab address and a custom home page URL through two
 * radio buttons and a text field. The current value is read from the shared web settings before
 * any view work, because both the toolbar setup and the radio selection depend on it. Selecting
 * the custom option shows the input field. The choice is not stored until onDestroy, so both back
 * and the done text simply finish the screen.
 */
package com.tellalin.metabrowser.settings.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.browser.BrowserManager;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

public class SettingHomePageActivity extends BaseSwipeBackActivity {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public AppCompatTextView doneText;

    public RadioGroup homePageGroup;
    public AppCompatRadioButton defaultRadio;
    public AppCompatRadioButton customRadio;
    public AppCompatTextView customTitle;
    public AppCompatEditText customEdit;

    public IWebSettings webSettings;
    public String homePageUrl;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_setting_home_page;
    }

    private void findViews() {
        backButton = findViewById(ResourceIds.back);
        titleView = findViewById(ResourceIds.title);
        doneText = findViewById(ResourceIds.done_text);

        homePageGroup = findViewById(ResourceIds.setting_homepage_rg);
        defaultRadio = findViewById(ResourceIds.setting_homepage_default);
        customRadio = findViewById(ResourceIds.setting_homepage_custom);
        customTitle = findViewById(ResourceIds.setting_homepage_custom_title);
        customEdit = findViewById(ResourceIds.setting_homepage_custom_edit);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingHomePageActivity.class);
        // Starting an activity from a non-Activity context such as an application context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initActions() {
        titleView.setText(StringResources.setting_home_page);
        doneText.setText("保存");
        // This visibility is replaced soon after, because the initial check in setupRadioGroup
        // fires its listener, which sets doneText through setCustomVisible.
        doneText.setVisibility("meta://newtab/".equals(homePageUrl) ? View.VISIBLE : View.GONE);

        backButton.setOnClickListener(v -> finish());
        doneText.setOnClickListener(v -> finish());
    }

    public final void loadHomePage() {
        webSettings = BrowserManager.getInstance()
                .getWebSettings();
        homePageUrl = webSettings.getNewTabUrl();
    }

    public final void setupRadioGroup() {
        // The listener is attached before the initial setChecked so that the first selection also
        // applies the matching visibility.
        homePageGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == ResourceIds.setting_homepage_default) {
                setCustomVisible(false);
            } else if (checkedId == ResourceIds.setting_homepage_custom) {
                setCustomVisible(true);
            }
        });

        // Any stored value other than the exact built-in address, including null, selects the
        // custom option.
        if ("meta://newtab/".equals(homePageUrl)) {
            defaultRadio.setChecked(true);
        } else {
            customRadio.setChecked(true);
        }
    }

    public final void setCustomVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        doneText.setVisibility(v);
        customTitle.setVisibility(v);
        customEdit.setVisibility(v);
    }

    public final void updateCustomInput() {
        if (!"meta://newtab/".equals(homePageUrl)) {
            customTitle.setVisibility(View.VISIBLE);
            customEdit.setVisibility(View.VISIBLE);
            // Prefills the field with the stored URL, so closing without edits stores the same
            // address again.
            customEdit.setText(homePageUrl);
        } else {
            customTitle.setVisibility(View.GONE);
            customEdit.setVisibility(View.GONE);
            customEdit.setHint("www.baidu.com");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: initActions and setupRadioGroup read homePageUrl, and onDestroy writes
        // through webSettings.
        loadHomePage();
        findViews();
        initActions();
        setupRadioGroup();
        updateCustomInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves on teardown from the radio state. The default option always stores the built-in
        // address, while the custom option stores the trimmed text only when it is non-empty, so
        // clearing the field leaves the previous value in place.
        int checkedId = homePageGroup.getCheckedRadioButtonId();
        if (checkedId == ResourceIds.setting_homepage_default) {
            webSettings.setNewTabUrl("meta://newtab/");
        } else if (checkedId == ResourceIds.setting_homepage_custom) {
            String url = customEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(url)) {
                webSettings.setNewTabUrl(url);
            }
        }
    }
}

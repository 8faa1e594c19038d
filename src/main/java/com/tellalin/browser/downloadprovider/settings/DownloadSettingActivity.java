/*
 * Shows the download settings screen and keeps each row in step with DownloadPreferences, plus a
 * sniffer switch stored in a separate preferences file. onCreate looks up the views, fills each
 * row from the stored values and only then attaches listeners, while the path row is refreshed in
 * onResume. Tapping a row either opens the path screen, opens a single-choice dialog, or flips
 * that row's switch; a switch change lands in onCheckedChanged, which persists it. The count
 * dialogs also push the chosen value to DownloadManager as well as saving it.
 */
package com.tellalin.browser.downloadprovider.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.tools.downloader.DownloadManager;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

public class DownloadSettingActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;

    public View downloadPathLayout;
    public AppCompatTextView downloadPathTitle;
    public AppCompatTextView downloadPathValue;

    public View downloadCountLayout;
    public AppCompatTextView downloadCountTitle;
    public AppCompatTextView downloadCountValue;

    public View threadCountLayout;
    public AppCompatTextView threadCountTitle;
    public AppCompatTextView threadCountValue;

    public View notificationLayout;
    public AppCompatTextView notificationTitle;
    public SwitchMaterial notificationSwitch;

    public View newTaskLayout;
    public AppCompatTextView newTaskTitle;
    public AppCompatTextView newTaskValue;

    public View snifferLayout;
    public AppCompatTextView snifferTitle;
    public SwitchMaterial snifferSwitch;

    public View autoSyncLayout;
    public AppCompatTextView autoSyncTitle;
    public SwitchMaterial autoSyncSwitch;

    /**
     * Same object as DownloadPreferences.getInstance(); assigned in onCreate before any row is
     * filled.
     */
    public DownloadPreferences preferences;

    @Override
    public int getLayoutId() {
        return ResLayouts.activity_download_setting;
    }

    /**
     * Called last in onCreate, after the rows have been filled, so the setChecked calls made while
     * filling do not reach onCheckedChanged and write the loaded values straight back.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        downloadPathLayout.setOnClickListener(this);
        downloadCountLayout.setOnClickListener(this);
        threadCountLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        notificationSwitch.setOnCheckedChangeListener(this);
        newTaskLayout.setOnClickListener(this);
        snifferLayout.setOnClickListener(this);
        snifferSwitch.setOnCheckedChangeListener(this);
        autoSyncLayout.setOnClickListener(this);
        autoSyncSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Each setting row is an included layout whose children reuse the ids title, value or toggle,
     * so those children are looked up inside the row's own view; the screen title uses the
     * activity-wide lookup.
     */
    private void initViews() {
        titleView = findViewById(ViewIds.title);
        titleView.setText(StringResources.download_settings);
        backButton = findViewById(ViewIds.back);

        downloadPathLayout = findViewById(ViewIds.setting_download_path_layout);
        downloadPathTitle = downloadPathLayout.findViewById(ViewIds.title);
        downloadPathValue = downloadPathLayout.findViewById(ViewIds.value);

        downloadCountLayout = findViewById(ViewIds.setting_download_count_layout);
        downloadCountTitle = downloadCountLayout.findViewById(ViewIds.title);
        downloadCountValue = downloadCountLayout.findViewById(ViewIds.value);

        threadCountLayout = findViewById(ViewIds.setting_download_thread_count_layout);
        threadCountTitle = threadCountLayout.findViewById(ViewIds.title);
        threadCountValue = threadCountLayout.findViewById(ViewIds.value);

        notificationLayout = findViewById(ViewIds.setting_download_notification_layout);
        notificationTitle = notificationLayout.findViewById(ViewIds.title);
        notificationSwitch = notificationLayout.findViewById(ViewIds.toggle);

        newTaskLayout = findViewById(ViewIds.setting_download_new_task_layout);
        newTaskTitle = newTaskLayout.findViewById(ViewIds.title);
        newTaskValue = newTaskLayout.findViewById(ViewIds.value);

        snifferLayout = findViewById(ViewIds.setting_sniffer_resource_layout);
        snifferTitle = snifferLayout.findViewById(ViewIds.title);
        snifferSwitch = snifferLayout.findViewById(ViewIds.toggle);

        autoSyncLayout = findViewById(ViewIds.setting_download_autosync_layout);
        autoSyncTitle = autoSyncLayout.findViewById(ViewIds.title);
        autoSyncSwitch = autoSyncLayout.findViewById(ViewIds.toggle);
    }

    /**
     * Reads through getInstance() directly, which returns the same object as the preferences
     * field.
     */
    public final void updateAutoSyncState() {
        autoSyncTitle.setText(StringResources.setting_downlaod_auto_sync);
        autoSyncSwitch.setChecked(DownloadPreferences.getInstance().isAutoSync());
    }

    public final void updateNewTaskState() {
        newTaskTitle.setText(StringResources.download_ask_new_task);
        // True shows the always-ask label and false the download-directly label; showNewTaskDialog
        // uses the same mapping.
        newTaskValue.setText(preferences.isAskNewTask()
                ? StringResources.download_ask_always_ask
                : StringResources.download_ask_download_directly);
    }

    public final void updateMaxCountState() {
        downloadCountTitle.setText(StringResources.download_max_counts);
        // The count is shown as plain digits, e.g. 3 for the default.
        downloadCountValue.setText(String.valueOf(preferences.getMaxCount()));
    }

    public final void updateThreadCountState() {
        threadCountTitle.setText(StringResources.download_max_thread);
        threadCountValue.setText(String.valueOf(preferences.getMaxThreadCount()));
    }

    public final void updateNotificationState() {
        notificationTitle.setText(StringResources.download_tips);
        notificationSwitch.setChecked(preferences.isTipsEnabled());
    }

    /**
     * Called from onResume rather than onCreate so that coming back from
     * DownloadPathSettingActivity shows the newly chosen path.
     */
    public final void updatePathState() {
        downloadPathTitle.setText(StringResources.download_path);
        downloadPathValue.setText(preferences.getDownloadPath());
    }

    /**
     * Persists whichever switch changed; row taps also arrive here, because they only flip the
     * switch. The sniffer flag goes to its own file, the other two to DownloadPreferences.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == notificationSwitch) {
            preferences.setTipsEnabled(isChecked);
        } else if (buttonView == snifferSwitch) {
            saveSnifferEnabled(isChecked);
        } else if (buttonView == autoSyncSwitch) {
            DownloadPreferences.getInstance().setAutoSync(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == downloadPathLayout) {
            DownloadPathSettingActivity.start(this);
        } else if (v == downloadCountLayout) {
            showMaxCountDialog();
        } else if (v == threadCountLayout) {
            showThreadCountDialog();
        } else if (v == notificationLayout) {
            // Flipping the switch fires onCheckedChanged, which saves the new state, so a row tap
            // and a direct switch tap share one save path.
            notificationSwitch.setChecked(!notificationSwitch.isChecked());
        } else if (v == newTaskLayout) {
            showNewTaskDialog();
        } else if (v == snifferLayout) {
            snifferSwitch.setChecked(!snifferSwitch.isChecked());
        } else if (v == autoSyncLayout) {
            autoSyncSwitch.setChecked(!autoSyncSwitch.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before the update calls below, which all read from it.
        preferences = DownloadPreferences.getInstance();
        initViews();
        updateMaxCountState();
        updateThreadCountState();
        updateNotificationState();
        updateNewTaskState();
        updateSnifferState();
        updateAutoSyncState();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePathState();
    }

    public final void updateSnifferState() {
        snifferTitle.setText(StringResources.download_video_sniffer);
        snifferSwitch.setChecked(loadSnifferEnabled());
    }

    // The sniffer flag lives in the web config preferences, not in the download preferences.
    public final boolean loadSnifferEnabled() {
        // Starts as true so that a failed read also reports the sniffer as on, matching the stored
        // default.
        boolean z = true;
        try {
            SharedPreferences sp = appContext.getSharedPreferences("bosewebconfig", Context.MODE_PRIVATE);
            z = sp.getBoolean("resources_sniffer", true);
        } catch (Exception e) {
        }
        return z;
    }

    /**
     * Writes to the same "bosewebconfig" file and "resources_sniffer" key that loadSnifferEnabled
     * reads; any exception is swallowed and the switch keeps its new position.
     */
    public final void saveSnifferEnabled(boolean enabled) {
        try {
            SharedPreferences sp = appContext.getSharedPreferences("bosewebconfig", Context.MODE_PRIVATE);
            sp.edit().putBoolean("resources_sniffer", enabled).apply();
        } catch (Exception e) {
        }
    }

    public final void showNewTaskDialog() {
        String[] items = new String[]{getString(StringResources.download_ask_always_ask), getString(StringResources.download_ask_download_directly)};
        // Index 0 is always ask and index 1 download directly, following the order of items.
        int selected = preferences.isAskNewTask() ? 0 : 1;
        new MaterialDialog.Builder(this)
                .negativeText(StringResources.confirm)
               .items(items)
               .itemsCallbackSingleChoice(selected, (dialog, view, which, text) -> {
                              // Picking index 0 stores true and index 1 stores false; the row
                              // label is then rebuilt from the stored value.
                              preferences.setAskNewTask(which == 0);
                              newTaskValue.setText(preferences.isAskNewTask() ? StringResources.download_ask_always_ask : StringResources.download_ask_download_directly);
                              return false;
                          })
                .show();
    }

    public final void showMaxCountDialog() {
        // Offers 1 to 6 parallel downloads; item i stands for count i + 1.
        String[] counts = new String[]{"1", "2", "3", "4", "5", "6"};

        // The stored count maps back to its item, so the default 3 preselects index 2.
        int checkedIndex = preferences.getMaxCount() - 1;

        new MaterialDialog.Builder(this)
                .negativeText(StringResources.confirm)
               .items(counts)
               .itemsCallbackSingleChoice(checkedIndex, (dialog, view, which, text) -> {
                              // For example choosing the fifth item gives which 4 and count 5,
                              // which is saved, handed to DownloadManager.setMaxParallel and shown
                              // in the row.
                              int count = which + 1;
                              preferences.setMaxCount(count);
                              DownloadManager.getInstance().setMaxParallel(count);
                              downloadCountValue.setText(String.valueOf(count));
                              return false;
                          })
                .show();
    }

    public final void showThreadCountDialog() {
        // Offers 1 to 16 threads per task, filled as counts[i] = i + 1.
        String[] counts = new String[16];
        for (int i = 0; i < 16; i++) {
            counts[i] = String.valueOf(i + 1);
        }

        // The default of 5 threads preselects index 4.
        int checkedIndex = preferences.getMaxThreadCount() - 1;

        new MaterialDialog.Builder(this)
                .negativeText(StringResources.confirm)
               .items(counts)
               .itemsCallbackSingleChoice(checkedIndex, (dialog, view, which, text) -> {
                              int count = which + 1;
                              preferences.setMaxThreadCount(count);
                              // The new thread count is stored first and then applied to
                              // DownloadManager, so the saved and active values match.
                              DownloadManager.getInstance().setThreadsPerTask(count);
                              threadCountValue.setText(String.valueOf(count));
                              return false;
                          })
                .show();
    }
}

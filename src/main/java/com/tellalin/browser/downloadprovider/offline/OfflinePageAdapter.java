/*
 * Renders each OfflinePage row in a list: a file-type icon chosen from the page's path, its file
 * name, its creation time as a medium-style date, and its size formatted for display. A shared
 * editMode flag decides whether every row's checkbox is shown. Each checkbox mirrors the page's
 * own checked flag, so ticks survive row rebinding.
 */
package com.tellalin.browser.downloadprovider.offline;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.browser.database.OfflinePage;
import com.tellalin.commontools.utils.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.download.FileUtils2;
import app.res.ViewIds;

import java.text.DateFormat;
import java.util.Date;

public class OfflinePageAdapter extends BaseQuickAdapter<OfflinePage, OfflinePageAdapter.OfflineViewHolder> {

    public final Context context;
    /**
     * Created once per adapter in the default locale's medium date style and reused for every
     * bound row.
     */
    public final DateFormat dateFormat;
    public boolean editMode;

    public OfflinePageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    }

    @Override
    public void convert(OfflineViewHolder helper, OfflinePage item) {
        FileUtils2.setFileIcon(context, item.getFilePath(), helper.iconView);
        helper.titleView.setText(item.getFileName());
        // getCreated() is used as epoch milliseconds, as the Date(long) constructor expects.
        helper.stateView.setText(dateFormat.format(new Date(item.getCreated())));
        helper.infoView.setText(FormatUtils.formatFileSize(context, item.getFileSize()));
        helper.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        helper.checkBox.setChecked(item.isChecked());
        // Registers the checkbox as a child view, so taps on it reach the adapter's item-child
        // click listener rather than the row click listener.
        helper.addOnClickListener(ViewIds.checkbox);
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
        // Rebinds all rows so every checkbox is shown or hidden at once.
        notifyDataSetChanged();
    }

    public static class OfflineViewHolder extends BaseViewHolder {

        public AppCompatImageView iconView;
        public AppCompatTextView titleView,infoView,stateView;
        public AppCompatCheckBox checkBox;

        public OfflineViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.icon_file_type);
            titleView = itemView.findViewById(ViewIds.title);
            infoView = itemView.findViewById(ViewIds.info);
            stateView = itemView.findViewById(ViewIds.state);
            checkBox = itemView.findViewById(ViewIds.checkbox);
        }
    }
}
